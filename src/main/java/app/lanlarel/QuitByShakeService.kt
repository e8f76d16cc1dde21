package app.lanlarel

/**
 * Quits the app when the device is shaken (implemented by QuitByShakeServiceImpl). Callers use
 * start/stop/disable; the implementation overrides startService/stopService and disable.
 */
interface QuitByShakeService {
    fun startService()
    fun stopService()

    fun start() = startService()
    fun stop() = stopService()
    /** Stops the service and turns the setting off (deleting the PIN), so the next start does not turn it on again. */
    fun disable()
}

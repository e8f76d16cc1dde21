package app.lanlarel

/**
 * Quits the app when the device is shaken (implemented by QuitByShakeServiceImpl). Callers use
 * start/stop/disable; the implementation overrides startService/stopService.
 */
interface QuitByShakeService {
    fun startService()
    fun stopService()

    fun start() = startService()
    fun stop() = stopService()
    fun disable() = stopService()
}

/*
 * Suspending wrapper that sends one Unit into the detector's events flow.
 */
package shakedetector

internal class DeviceShakeEmitCoroutine(private val detector: DeviceShakeDetector) {

    suspend fun emit() {
        detector.events.emit(Unit)
    }
}

package shakedetector

import kotlinx.coroutines.launch

/** Emits a shake event on the detector's flow. */
class ShakeEventHandler(private val detector: DeviceShakeDetector) : () -> Unit {
    override fun invoke() {
        detector.scope.launch { DeviceShakeEmitCoroutine(detector).emit() }
    }
}

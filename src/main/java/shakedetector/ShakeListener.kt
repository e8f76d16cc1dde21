/*
 * Turns accelerometer readings into shake callbacks by measuring each reading's vector length in g
 * and comparing it with a fixed threshold, with a pause that damps repeats.
 */
package shakedetector

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.sqrt

/**
 * Calls onShake when the acceleration (less gravity) exceeds the threshold, at most once per
 * pause interval.
 */
class ShakeListener(private val onShake: () -> Unit) : SensorEventListener {

    private var lastShakeMillis = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // A device at rest reading (0, 0, 9.81) gives about 1 g, so a shake needs a vector longer
        // than about 26.5 m/s².
        val gForce = sqrt(x * x + y * y + z * z) / 9.80665f
        val now = System.currentTimeMillis()
        if (gForce > SHAKE_THRESHOLD_G && now - lastShakeMillis > SHAKE_PAUSE_MILLIS) {
            lastShakeMillis = now
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.7f
        const val SHAKE_PAUSE_MILLIS = 500L
    }
}

/*
 * Listens to the default accelerometer while started and exposes shake notifications as a shared
 * flow of Unit. start() fetches the sensor service and registers a fresh listener at UI rate, and
 * stop() unregisters it and drops the listener and sensor. The handler receives this detector,
 * whose events flow carries the emissions.
 */
package shakedetector

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.flow.FlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

class DeviceShakeDetector(application: Application) : FlowHolder {
    private val context = application
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var listener: ShakeListener? = null

    /**
     * With no replay or buffer, an emission with no collector is dropped, and emit suspends until
     * collectors take the value.
     */
    val events = MutableSharedFlow<Unit>()

    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun start() {
        sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        listener = ShakeListener(ShakeEventHandler(this))
        sensorManager?.registerListener(
            listener,
            sensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    /**
     * Before start, sensorManager is null and the unregister call is skipped.
     */
    override fun stop() {
        sensorManager?.unregisterListener(listener)
        listener = null
        sensor = null
    }

    override fun getStateFlow() = events
}

/*
 * Applies state changes only while the service runs. True restarts the sensor and both jobs. False
 * stops the sensor and shake collection but leaves running set, so a later true restarts
 * everything.
 */
package app.lanlarel

import kotlinx.coroutines.flow.FlowCollector

class ShakeStateCollector(
    private val service: QuitByShakeServiceImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(!service.running) return
       if(value){
           service.stopService()
           service.startService()
       } else{
           service.shakeSensor.stop()
           service.shakeJob?.cancel()
       }
    }
}

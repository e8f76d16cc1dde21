/*
 * Starts and stops the quit-by-shake feature. While it runs, it keeps the shake sensor active and
 * holds two jobs in a main-thread scope. One job passes sensor shakes to ExitAppCollector, and the
 * other passes the feature's on/off state to ShakeStateCollector. The running flag lets repeated
 * start or stop calls return early, and both collectors reach back into this object's public
 * fields.
 */
package app.lanlarel

import android.app.Application
import app.activitytracking.ActivityProvider
import app.flow.FlowHolder
import com.pelrodor.android.SmartApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import session.FlowStateHolder

class QuitByShakeServiceImpl(
    val activityProvider: ActivityProvider,
    val shakeSensor : FlowHolder,
    val shakeEvents : FlowStateHolder,
    val context: Application
) : QuitByShakeService {
    
    /**
     * Set only after both jobs launch and cleared only after they are cancelled.
     * ShakeStateCollector checks it before acting.
     */
    var running = false
    
    var shakeJob: Job? = null
    
    var eventJob: Job? = null
    
    /**
     * SupervisorJob keeps one failed collector from cancelling the other.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    
    override fun stopService() {
        if(!running) return
        shakeSensor.stop()
        shakeJob?.cancel()
        eventJob?.cancel()
        running = false
    }
    
    override fun disable() {
        stopService()
        (context as SmartApp).userSettingsRepository.setQuitByShake(false)
    }

    override fun startService() {
        if(running) return
        shakeSensor.start()
        shakeJob = scope.launch { 
            shakeSensor.getStateFlow().collect(ExitAppCollector(this@QuitByShakeServiceImpl))
        }
        eventJob = scope.launch { 
            shakeEvents.getState().collect(ShakeStateCollector(this@QuitByShakeServiceImpl))
        }
        
        running = true
    }
}

/*
 * Each refresh call pushes true into the shared flow that states() returns, emitting from a
 * background coroutine. The flow has no replay buffer, so only collectors that are already
 * subscribed receive the value.
 */
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EnterPinSuccessService : StateSource<Boolean> {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val channel = MutableSharedFlow<Boolean>()

    override fun states(): MutableSharedFlow<Boolean> {
        return channel
    }

    override fun refresh() {
        scope.launch {
            channel.emit(true)
        }
    }

}

/*
 * Runs the push-token update through UpdatePushTokenUseCase in two ways: once from a background
 * coroutine started at construction, and again on each loadSession call. The token passed in is
 * not forwarded to perform(), and any exception from it is dropped. setEnabled and isEnabled only
 * write and read an AtomicBoolean.
 */
package app.fcm.token

import app.pushtoken2.UpdatePushTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class FirebaseCloudMessagesManager @Inject constructor(
    private val updatePushTokenUseCase: UpdatePushTokenUseCase
) : TokenTransferService {

    private val checkInProgress = AtomicBoolean(false)

    init {
        // The scope is never cancelled, and the SupervisorJob keeps one failing child from
        // cancelling it.
        val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        scope.launch {
            // Waits 2000 ms, i.e. two seconds after construction, before the first update.
            delay(2000)
            updatePushToken(null)
        }
    }

    override suspend fun loadSession(pushToken: String) {
        updatePushToken(pushToken)
    }

    override fun setEnabled(enabled: Boolean) {
        checkInProgress.set(enabled)
    }

    override fun isEnabled(): Boolean {
        return checkInProgress.get()
    }

    suspend fun updatePushToken(token: String?) {
        try {
            updatePushTokenUseCase.perform()
        } catch (e: Exception) {
            // failures of the token update are ignored
        }
    }
}

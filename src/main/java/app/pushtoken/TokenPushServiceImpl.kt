/*
 * Runs a push-token registration flow and a delayed, cancellable deletion of one pending push
 * operation. Registration proceeds in order: fetchRegistrationData checks a "push" link and
 * rejects finish URLs already in storage, then sendPushCode and verifyCredential forward to the
 * API, and completeRegistration adds the current Firebase token. setCallback stores a pending
 * operation and starts a five-second countdown whose ticks go to deleteDelayFlow. When the
 * countdown finishes, or on reset, deletePushTokenAsync sends the response and removes the token
 * from storage, while cancel stops it. deletingFlow reports whether a deletion is pending or
 * running and replays its latest value to new collectors.
 */
package app.pushtoken

import android.app.Application
import android.net.Uri
import android.os.CountDownTimer
import android.webkit.URLUtil
import android.widget.Toast
import app.network2.PushTokenApi
import app.pushtoken2.UpdatePushTokenUseCase
import app.strings.StringProvider
import app.tokens.PushOperation
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.pelrodor.android.R
import com.pelrodor.android.service.token_push.TokenPushRegistrationData
import com.pelrodor.android.service.token_push.TokenPushRegistrationFinishedData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TokenPushServiceImpl(
    private val application: Application,
    private val resourceProvider: StringProvider,
    private val pushRepository: PushTokenApi,
    private val tokenStorage: PushTokenStorage,
    private val tokenProvider: UpdatePushTokenUseCase,
) : PushRegistrationService {
    /**
     * The operation waiting to be deleted. setCallback sets it, and cancel or the start of a
     * deletion clears it, so each operation is handed to at most one deletion.
     */
    private var pendingToken: PushOperation? = null

    private var deleteTimer: CountDownTimer? = null

    /**
     * This flow has no replay, so collectors see only ticks emitted after they subscribe.
     */
    private val deleteDelayFlow = MutableSharedFlow<Long>()
    private val deletingFlow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    override suspend fun fetchRegistrationData(uri: Uri): TokenPushRegistrationData {
        if (uri.authority != "push") {
            throw IllegalArgumentException("Uri authority is not push")
        }

        val pushUrl = uri.getQueryParameter("url")

        if (pushUrl.isNullOrEmpty() || !URLUtil.isValidUrl(pushUrl)) {
            throw IllegalArgumentException("Uri is empty or invalid uri")
        }

        val data = pushRepository.startRegistration(pushUrl)
        val allTokens = tokenStorage.getAll()
        // The duplicate check runs after startRegistration, so a repeated finish URL fails only
        // after the start request has been sent.
        if (data.finishUrl in allTokens.map { it.finishUrl }) {
            throw Exception("Already exists this push token")
        }
        return data
    }

    override suspend fun sendPushCode(url: String) {
        pushRepository.subscribe(url)
    }

    override suspend fun verifyCredential(url: String, credential: PublicKeyCredential) {
        pushRepository.confirmPushAuth(url, credential)
    }

    override suspend fun completeRegistration(
        url: String,
        credential: PublicKeyCredential
    ): TokenPushRegistrationFinishedData {
        val pushRegistrationToken = tokenProvider.retrieveAndUpdateCurrentFirebaseTokenIfNeeded()
        return pushRepository.finishRegistration(
            url, credential, pushRegistrationToken
        )
    }

    override fun observeState(): MutableSharedFlow<Boolean> {
        return deletingFlow
    }

    override fun reset() {
        // With no pending operation, nothing is deleted and no state is emitted.
        if (pendingToken != null) {
            deletePushTokenAsync()
        }
    }

    override fun observeErrors(): MutableSharedFlow<Long> {
        return deleteDelayFlow
    }

    override fun setCallback(operation: PushOperation) {
        // Cancelling the earlier timer means a new operation replaces the old one, and the old one
        // is not deleted.
        deleteTimer?.cancel()
        deleteTimer = null

        pendingToken = operation

        scope.launch {
            deletingFlow.emit(true)
        }

        // Emits the remaining time on each tick and deletes the token when finished
        deleteTimer = object : CountDownTimer(5000, 20) {
            override fun onFinish() {
                deletePushTokenAsync()
            }

            // With 5000 ms in total and a 20 ms interval, about 250 values run from near 5000 down
            // toward 0.
            override fun onTick(millisUntilFinished: Long) {
                scope.launch {
                    deleteDelayFlow.emit(millisUntilFinished)
                }
            }

        }.apply { start() }
    }

    override fun cancel() {
        pendingToken = null
        deleteTimer?.cancel()
        scope.launch {
            // Emitting 0 resets any countdown shown to collectors.
            deleteDelayFlow.emit(0L)
            deletingFlow.emit(false)
        }
    }

    private fun deletePushTokenAsync() {
        deleteTimer?.cancel()
        deleteTimer = null

        // The operation is copied to a local and the field is cleared before launching, so a later
        // setCallback can store a new operation without touching this deletion.
        val pushDeleteOperation = pendingToken
        if (pushDeleteOperation == null) {
            scope.launch {
                deletingFlow.emit(false)
                deleteDelayFlow.emit(0L)
            }
        } else {
            pendingToken = null

            scope.launch {
                deletingFlow.emit(true)
                deleteDelayFlow.emit(0L)

                try {
                    // The response is sent before the record is removed. If either call throws, a
                    // toast is shown instead.
                    pushRepository.sendPushResponse(pushDeleteOperation)
                    tokenStorage.deleteById(pushDeleteOperation.id)
                } catch (e: Exception) {
                    // Toast needs the main thread, so it gets its own launch on Dispatchers.Main.
                    scope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            application,
                            resourceProvider.getString(R.string.pushTokenWasntDeleted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } finally {
                    // If setCallback queued another operation in the meantime, deletingFlow stays
                    // true for that one.
                    if (pendingToken == null) {
                        deletingFlow.emit(false)
                    }
                }
            }
        }
    }
}

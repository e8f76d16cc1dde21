/*
 * Sends the current Firebase messaging token to the server whenever it differs from the stored one
 * or none is stored, once per push-token operation, and then saves it in user settings. perform
 * swallows every failure. retrieveAndUpdateCurrentFirebaseTokenIfNeeded lets failures propagate
 * and returns the token now in effect. getFirebaseToken turns the Firebase task into a suspending
 * call.
 */
package app.pushtoken2

import app.exceptions.ApiException
import app.pushtoken.PushTokenStorage
import app.settings.UserSettingsRepository
import app.network2.PelrodorApi
import com.google.firebase.messaging.FirebaseMessaging
import com.pelrodor.android.repositories.api_network.requests.UpdateFirebaseTokenRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith

class UpdatePushTokenUseCaseImpl(
    private val pushTokensRepository: PushTokenStorage,
    private val userSettingsRepository: UserSettingsRepository,
    private val remoteSource: PelrodorApi
) : UpdatePushTokenUseCase {

    private suspend fun getFirebaseToken(): String? {
        val deferred = CompletableDeferred<String?>()
        // runCatching captures the exception that task.result throws for a failed task, so await
        // rethrows the Firebase error to the caller.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            deferred.completeWith(runCatching { task.result })
        }
        return deferred.await()
    }

    override suspend fun perform() {
        val oldFirebaseToken: String? = userSettingsRepository.getFirebaseToken()
        val newFirebaseToken: String? = getFirebaseToken()
        // Example: stored "abc" and fetched "abd" trigger the update, while both "abc" skip it; a
        // null fetch with a stored value also triggers and sends an empty token.
        if (oldFirebaseToken.isNullOrBlank() || oldFirebaseToken != newFirebaseToken) {
            try {
                val pushTokenOperations = pushTokensRepository.getOperations()
                pushTokenOperations.forEach { pair ->
                    val response = remoteSource.updateFirebaseToken(
                        pair.tokenId,
                        UpdateFirebaseTokenRequest(newFirebaseToken.orEmpty()),
                        pair.pushTokenId!!
                    )

                    // 404 and 410 are accepted; any other failing code aborts the loop, leaving
                    // earlier operations already sent.
                    if (!response.isSuccessful && response.code() != 410 && response.code() != 404) {
                        throw ApiException("Response code is not success while update firebase token")
                    }
                }

                // Saved only after every operation succeeds, so a failure keeps the old token and
                // the next call retries.
                userSettingsRepository.setFirebaseToken(newFirebaseToken.orEmpty())
            } catch (e: Exception) {
                // Failures while sending the new token are ignored here
            }
        }
    }

    override suspend fun retrieveAndUpdateCurrentFirebaseTokenIfNeeded(): String? {
        val oldFirebaseToken: String? = userSettingsRepository.getFirebaseToken()
        val newFirebaseToken: String? = getFirebaseToken()
        // Returns the new token after a successful sync or the stored one when unchanged; failures
        // propagate and nothing is saved.
        return if (oldFirebaseToken.isNullOrBlank() || oldFirebaseToken != newFirebaseToken) {
            val pushTokenOperations = pushTokensRepository.getOperations()
            pushTokenOperations.forEach { pair ->
                val response = remoteSource.updateFirebaseToken(
                    pair.tokenId,
                    UpdateFirebaseTokenRequest(newFirebaseToken.orEmpty()),
                    pair.pushTokenId!!
                )

                if (!response.isSuccessful && response.code() != 410 && response.code() != 404) {
                    throw ApiException("Response code is not success while update firebase token")
                }
            }

            userSettingsRepository.setFirebaseToken(newFirebaseToken.orEmpty())

            newFirebaseToken
        } else oldFirebaseToken
    }
}

/*
 * Saves a token from a scanned URI, and the URI scheme picks the path: the push scheme fetches
 * registration data and publishes FIDO creation options, a migration URI goes through the
 * migration import, and any other URI is saved as one token.
 */
package ui.token.root

import android.net.Uri
import kotlinx.coroutines.delay

suspend fun parseNewToken(viewModel: TokenListRootViewModel, uri: Uri) {
    // try to parse a token (with any token format)
    try {
        when (uri.scheme) {
            "pelrodor" -> {
                // The flag stays true until finishPublicKeyRegistration or the catch block below
                // sets it back to false.
                viewModel.isRegistrationInProgress.value = true
                viewModel.pushRegistrationData = viewModel.tokenPushService.fetchRegistrationData(uri)
                val creationOptions = viewModel.pushRegistrationData!!.publicKeyCredentialCreationOptions
                viewModel.publicKeyCredentialOptions.value = app.fido.convert.CreationOptionsMapper.toCreationOptions(creationOptions)
            }
            "otpauth-migration" -> {
                val migrationResult = viewModel.tokensRepository.saveTokenByUriGoogleAuth(googleUri = uri)
                migrationResult.tokenId?.let { newTokenId ->
                    viewModel.parsedTokenId.value = newTokenId
                } ?: run {
                    viewModel.tokenWaitSeconds.value = migrationResult.waitSeconds
                    delay(200)
                    viewModel.tokenUpdaterService.clearTokens()
                    viewModel.fetchCategoriesAndRestartTimer()
                }
            }
            else -> {
                val newTokenId = viewModel.tokensRepository.saveTokenByUri(tokenUri = uri)
                viewModel.parsedTokenId.value = newTokenId
            }
        }
    } catch (e: Exception) {
        viewModel.isRegistrationInProgress.value = false
        viewModel.tokenAddedEvent.value = Unit
    }
}

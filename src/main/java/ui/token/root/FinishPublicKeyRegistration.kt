/*
 * Completes a push registration that parseNewToken began: the credential goes to the stored finish
 * URL, the returned token is saved locally, and the shared registration state is reset whether the
 * call succeeds or throws.
 */
package ui.token.root

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential

suspend fun finishPublicKeyRegistration(
    viewModel: TokenListRootViewModel,
    credential: PublicKeyCredential,
) {
    try {
        viewModel.isRegistrationInProgress.value = true
        // If pushRegistrationData is null, this throws, and the catch block below handles it like
        // any other failure.
        val registrData = viewModel.pushRegistrationData!!
        val registeredData = viewModel.tokenPushService.completeRegistration(
            registrData.finishUrl,
            credential,
        )
        // the display name holds two parts separated by "|"
        val name = viewModel.pushRegistrationData!!.publicKeyCredentialCreationOptions.user?.displayName ?: ""
        viewModel.pushTokensLocalRepository.savePushToken(
            name.substringBefore("|"),
            name.substringAfter("|", ""),
            registeredData.finishUrl,
            registeredData.authToken,
            viewModel.pushRegistrationData!!.finishUrl,
        )
        viewModel.registrationSucceededEvent.value = Unit
        viewModel.pushRegistrationData = null
        viewModel.isRegistrationInProgress.value = false
    } catch (e: Exception) {
        viewModel.tokenAddedEvent.value = Unit
        viewModel.pushRegistrationData = null
        viewModel.isRegistrationInProgress.value = false
    }
}

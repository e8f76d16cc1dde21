/*
 * Finishes a passkey registration started by ParseNewTokenCoroutine. It sends the credential to
 * the stored finish URL, saves the resulting push token locally and emits a result event. Both
 * success and failure clear the stored registration data and turn passkey mode off.
 */
package app.settings.main

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import kotlinx.coroutines.CoroutineScope

class PublicKeyCredentialFinishCoroutine(
	val viewModel: SettingsMainViewModel,
	val credential: PublicKeyCredential
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch site uses (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, credential: PublicKeyCredential, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, credential)

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			viewModel.isPasskeyEnabled.value = true
			// This throws when no registration is pending, and the catch turns that into a refresh
			// event.
			val pushRegistrationData = viewModel.pushRegistrationData!!
			val pushRegistrationFinishedData = viewModel.tokenPushService.completeRegistration(
				pushRegistrationData.finishUrl, credential
			)
			val textName = viewModel.pushRegistrationData!!.publicKeyCredentialCreationOptions.user?.displayName ?: ""
			// A display name of "A|B" gives the name A and the email B; without a bar, the whole
			// text is the name and the email is empty.
			val name = textName.substringBefore("|")
			val email = textName.substringAfter("|", "")
			viewModel.pushTokensLocalRepository.savePushToken(
				name = name,
				email = email,
				googleAuthenticatorUri = pushRegistrationFinishedData.finishUrl,
				jwtToken = pushRegistrationFinishedData.authToken,
				finishRegistrationUrl = viewModel.pushRegistrationData!!.finishUrl
			)
			viewModel.passkeyResultEvents.value = Unit
			viewModel.pushRegistrationData = null
			viewModel.isPasskeyEnabled.value = false
		}
		catch (e: Exception) {
			viewModel.refreshEvents.value = Unit
			viewModel.pushRegistrationData = null
			viewModel.isPasskeyEnabled.value = false
		}
	}
}

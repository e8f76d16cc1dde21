package app.settings.main

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ParseNewTokenCoroutine(
	val uri: Uri,
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Any exception clears the passkey flag and asks for a refresh instead of propagating.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// A null scheme falls through to the else branch.
			when (uri.scheme) {
				"pelrodor" -> {
					// Keeps the passkey flag on until registration finishes or fails.
					viewModel.isPasskeyEnabled.value = true
					val data = viewModel.tokenPushService.fetchRegistrationData(uri)
					viewModel.pushRegistrationData = data
					val options = viewModel.dialogHelper.toCreationOptions(data.publicKeyCredentialCreationOptions)
					viewModel.passkeyOptionsEvents.value = options
				}
				"otpauth-migration" -> {
					val result = viewModel.tokensRepository.parseMigrationUri(uri)
					// Only a result without updatedTime emits a count, and only after a 200 ms
					// delay.
					if (result.updatedTime != null) {
						viewModel.updatedTimeEvents.value = result.updatedTime!!
					}
					else {
						delay(200)
						viewModel.countEvents.value = result.count
					}
				}
				else -> {
					viewModel.updatedTimeEvents.value = viewModel.tokensRepository.parseUri(uri)
				}
			}
		}
		catch (e: Exception) {
			viewModel.isPasskeyEnabled.value = false
			viewModel.refreshEvents.value = Unit
		}
	}
}

/*
 * Handles a URI according to its scheme. The "pelrodor" scheme starts a push-token passkey
 * registration, a migration URI imports tokens in bulk, and any other URI saves a single token.
 * Results are written to the view model's event values. The registration data is kept on the view
 * model so that PublicKeyCredentialFinishCoroutine can complete it. Any exception turns passkey
 * mode off and emits a refresh event.
 */
package app.settings.main

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.tokens.TokenParseResult
import app.fido.convert.CreationOptionsMapper as PushDialogHelper
import com.pelrodor.android.service.token_push.TokenPushRegistrationData

class ParseNewTokenCoroutine(
	val uri: Uri,
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch site uses (a continuation argument, unused). */
	constructor(uri: Uri, viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(uri, viewModel)

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// A URI with a null scheme falls through to the single-token branch.
			when (uri.scheme) {
				"pelrodor" -> {
					viewModel.isPasskeyEnabled.value = true
					val data = viewModel.tokenPushService.fetchRegistrationData(uri)
					viewModel.pushRegistrationData = data
					val options = viewModel.dialogHelper.toCreationOptions(data.publicKeyCredentialCreationOptions)
					viewModel.passkeyOptionsEvents.value = options
				}
				"otpauth-migration" -> {
					val result = viewModel.tokensRepository.saveTokenByUriGoogleAuth(uri)
					// A non-null id means one token was imported, and it is reported like a single
					// save; otherwise the count is published after a 200 ms pause.
					if (result.updatedTime != null) {
						viewModel.updatedTimeEvents.value = result.updatedTime!!
					}
					else {
						delay(200)
						viewModel.countEvents.value = result.count
					}
				}
				else -> {
					viewModel.updatedTimeEvents.value = viewModel.tokensRepository.saveTokenByUri(uri)
				}
			}
		}
		catch (e: Exception) {
			viewModel.isPasskeyEnabled.value = false
			viewModel.refreshEvents.value = Unit
		}
	}
}

// The migration import's result under the names used above: the id of the one imported token
// (null when several were imported) and how many were imported.
private val TokenParseResult.updatedTime: Long? get() = tokenId
private val TokenParseResult.count: Int get() = waitSeconds

private fun PushDialogHelper.toCreationOptions(options: TokenPushRegistrationData.PublicKeyCredentialCreationOptions) =
	PushDialogHelper.toCreationOptions(options)

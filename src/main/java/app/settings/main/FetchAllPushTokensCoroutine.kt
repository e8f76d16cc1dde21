/*
 * Reads every saved push token from the local repository and publishes only whether any exist to
 * hasPushTokens, so an empty store yields false.
 */
package app.settings.main

import kotlinx.coroutines.CoroutineScope

class FetchAllPushTokensCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch sites use (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

	override suspend operator fun invoke(scope: CoroutineScope) {
		val savedData = viewModel.pushTokensLocalRepository.getAllPushTokens()
		viewModel.hasPushTokens.value = savedData.isNotEmpty()
	}
}

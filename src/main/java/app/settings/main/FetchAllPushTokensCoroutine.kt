package app.settings.main

import kotlinx.coroutines.CoroutineScope

/**
 * Sets hasPushTokens to whether at least one push token is saved locally.
 */
class FetchAllPushTokensCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		val savedData = viewModel.pushTokensLocalRepository.getAllPushTokens()
		viewModel.hasPushTokens.value = savedData.isNotEmpty()
	}
}

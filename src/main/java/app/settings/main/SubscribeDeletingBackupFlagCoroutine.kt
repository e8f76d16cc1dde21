package app.settings.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDeletingBackupFlagCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/**
	 * Suspends in collect until the flag flow ends.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.backupService.getDeleteStateFlow().collect(DeletingBackupFlagCollector(viewModel))
	}

	class DeletingBackupFlagCollector(
		val viewModel: SettingsMainViewModel
	) : FlowCollector<Boolean> {
		override suspend fun emit(value: Boolean) {
			if (value) {
				viewModel.toggleState.value = true
			}
			else {
				// When the flag clears, the backup update state is reloaded as well.
				viewModel.toggleState.value = false
				viewModel.updateBackupNotificationState()
			}
		}
	}
}

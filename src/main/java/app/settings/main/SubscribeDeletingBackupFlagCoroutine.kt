/*
 * Mirrors the backup service's delete-state flow into toggleState for as long as the collection
 * runs.
 */
package app.settings.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDeletingBackupFlagCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch sites use (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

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
				// The toggle is reset first, and only a false value triggers
				// updateBackupNotificationState; a true value changes the toggle and nothing else.
				viewModel.toggleState.value = false
				viewModel.updateBackupNotificationState()
			}
		}
	}
}

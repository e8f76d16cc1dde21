/*
 * Forwards every progress value from the backup service into the view model's firstTimeEvents.
 * Because collect suspends while the flow is active, this coroutine runs until the flow completes
 * or its scope is cancelled.
 */
package app.settings.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDeletingBackupCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch sites use (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.backupService.getProgress().collect(DeletingBackupCollector(viewModel))
	}

	class DeletingBackupCollector(
		val viewModel: SettingsMainViewModel
	) : FlowCollector<Long> {
		override suspend fun emit(value: Long) {
			viewModel.firstTimeEvents.value = value
		}
	}
}

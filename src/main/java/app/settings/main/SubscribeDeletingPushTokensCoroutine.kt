/*
 * Passes each Long from the push service's error flow into the view model's lastTimeEvents.
 * Because collect suspends while the flow stays active, this coroutine runs until the flow ends or
 * the launching scope is cancelled.
 */
package app.settings.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SubscribeDeletingPushTokensCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch sites use (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.pushTokenPushService.observeErrors().collect(PushTokensDeletionCollector(viewModel))
	}

	class PushTokensDeletionCollector(
		val viewModel: SettingsMainViewModel
	) : FlowCollector<Long> {
		override suspend fun emit(value: Long) {
			viewModel.lastTimeEvents.value = value
		}
	}
}

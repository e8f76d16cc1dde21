/*
 * Collects the push registration service's Boolean state flow and mirrors each value into the
 * settings view model's LiveData. A true value marks deletion as in progress at once. A false
 * value first waits briefly, then reloads whether any push tokens are stored locally, and then
 * clears the in-progress flag. subscribe suspends until the flow completes.
 */
package app.settings.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Subscribes to changes of deleting push tokens.
 */
class DeletingPushTokensSubscription(
    private val model: SettingsMainViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the launch site uses (a continuation argument, unused). */
    constructor(model: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = subscribe()

    suspend fun subscribe() {
        model.pushTokenPushService.observeState().collect(StateCollector(model))
    }

    private class StateCollector(private val model: SettingsMainViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateDeletingState(value)
        }

        private suspend fun updateDeletingState(isDeleting: Boolean) {
            if (isDeleting) {
                model.deletingInProgress.value = true
            } else {
                // Waits DELAY_BEFORE_UPDATE_DELETING (100 ms) and re-reads local storage, so
                // hasPushTokens is set before deletingInProgress turns false.
                delay(DELAY_BEFORE_UPDATE_DELETING)
                model.hasPushTokens.value = model.pushTokensLocalRepository.getPushTokens().isNotEmpty()
                model.deletingInProgress.value = false
            }
        }
    }
}

private const val DELAY_BEFORE_UPDATE_DELETING = 100L

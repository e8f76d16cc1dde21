package pinentry

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only true values can raise successEvent; false values are ignored.
 */
internal class InitBlockedCollector(private val viewModel: EnterPinViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Report success only if the PIN has not been confirmed yet
        if (value && !viewModel.confirmed.get()) {
            viewModel.successEvent.postValue(Unit)
        }
    }
}

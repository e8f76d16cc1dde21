package app.tokens.list

import kotlinx.coroutines.flow.collect

internal class SubscribeEditModeContinuation(
    private val viewModel: BaseTokenListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.tokensRepository.getEditModeFlow().collect {
            // postValue can be called from any thread.
            viewModel.loadingState.postValue(it)
        }
    }
}

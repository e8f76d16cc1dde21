package app.tokens.list

import kotlinx.coroutines.flow.collect

internal class SubscribeFetchTokensContinuation(
    private val viewModel: BaseTokenListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.tokensRepository.getTokenFlow().collect {
            // Null emissions trigger no reload.
            if (it != null) {
                viewModel.loadTokensByCategory(viewModel.selectedTokenId)
            }
        }
    }
}

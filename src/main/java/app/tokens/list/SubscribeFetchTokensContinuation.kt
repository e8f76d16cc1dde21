package app.tokens.list

import kotlinx.coroutines.flow.collect

internal class SubscribeFetchTokensContinuation(
    private val viewModel: BaseTokenListViewModel,
) {
    suspend operator fun invoke() {
        viewModel.tokensRepository.observeFetching().collect {
            // Emissions with isFetching false are ignored; selectedTokenId is read fresh on each
            // reload.
            if (it.isFetching) {
                viewModel.loadTokensByCategory(viewModel.selectedTokenId)
            }
        }
    }
}

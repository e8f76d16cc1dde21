package app.tokens.list

internal class TokenQrShownContinuation(
    private val viewModel: BaseTokenListViewModel,
    private val tokenId: Long,
) {
    suspend operator fun invoke() {
        // Any value fetchHistory returns is ignored here.
        viewModel.transferHistoryRepository.fetchHistory(tokenId)
    }
}

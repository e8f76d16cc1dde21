package app.tokens.list

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi

internal class TokenMovedContinuation(
    private val viewModel: BaseTokenListViewModel,
    private val tokenItems: List<TokenDataUi>,
) {
    suspend operator fun invoke() {
        // Sends the whole list in its current order, not only the moved item.
        viewModel.tokensRepository.moveToken(
            viewModel.selectedTokenId,
            tokenItems.map { it.tokenData })
    }
}

package app.tokens.list

import kotlinx.coroutines.CoroutineScope
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi

internal class TokenMovedContinuation(
    private val viewModel: BaseTokenListViewModel,
    private val tokenItems: List<TokenDataUi>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object serve as a suspend CoroutineScope block, and the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.tokensRepository.reorderTokens(
            viewModel.selectedTokenId,
            ArrayList(tokenItems.map { it.tokenData }))
    }
}

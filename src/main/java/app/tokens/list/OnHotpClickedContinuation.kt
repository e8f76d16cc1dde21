/*
 * Refreshes the clicked token through the view model's updater service and stores any returned
 * value under the token's id.
 */
package app.tokens.list

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi

internal class OnHotpClickedContinuation(
    private val viewModel: BaseTokenListViewModel,
    private val tokenItem: TokenDataUi,
) {
    suspend operator fun invoke() {
        // A null result skips the store.
        viewModel.tokenUpdaterService.updateToken(tokenItem.tokenData)?.also {
            viewModel.tokensRepository.putOtp(tokenItem.tokenData.id, it)
        }
    }
}

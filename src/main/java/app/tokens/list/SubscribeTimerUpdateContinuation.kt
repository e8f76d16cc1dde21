package app.tokens.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect

internal class SubscribeTimerUpdateContinuation(
    private val viewModel: BaseTokenListViewModel,
) {
    suspend operator fun invoke() {
        // observeTokens receives viewModelScope, and the emitted values themselves are ignored.
        viewModel.tokenUpdaterService.observeTokens(viewModel.viewModelScope).collect {
            viewModel.updateTokens()
        }
    }
}

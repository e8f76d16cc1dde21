package ui.token.root

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the token edit mode status and updates the tokens held by the updater service.
 */
suspend fun TokenListRootViewModel.CollectEditModeStatusFlowLambda() {
    tokensRepository.getEditModeFlow().collect { value ->
        withContext(Dispatchers.IO) {
            // In edit mode the updater holds no tokens. Leaving edit mode reloads them, unless a
            // restart is pending, which leaves it empty.
            if (value) {
                tokenUpdaterService.clearTokens()
            } else if (!restartPending) {
                tokenUpdaterService.replaceTokens(tokensRepository.getAllVisibleTokens())
            }

            hasError.postValue(value)
        }
    }
}

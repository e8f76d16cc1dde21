package ui.token.root

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the time to delete a token and refreshes the categories.
 */
suspend fun TokenListRootViewModel.CollectTokenToDeleteLambda() {
    tokensRepository.getDeletingFlow().collect { tokenId ->
        if (restartPending) {
            return@collect
        }
        selectedTokenId.postValue(tokenId)
        withContext(Dispatchers.IO) {
            // Values from 1 to 4980 are ignored
            if (tokenId!! > 4980L || tokenId == 0L) {
                hasTokens.postValue(tokensRepository.getAllVisibleTokens().isNotEmpty())
                withContext(Dispatchers.Main) { refreshCategories() }
            }
        }
    }
}

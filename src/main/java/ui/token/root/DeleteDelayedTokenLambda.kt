package ui.token.root

/**
 * Deletes the token whose deletion was delayed.
 */
suspend fun TokenListRootViewModel.DeleteDelayedTokenLambda() {
    // Runs on the caller's dispatcher. No switch to Dispatchers.IO is made here.
    tokensRepository.deleteDelayedDeletingToken(tokenUpdaterService)
}

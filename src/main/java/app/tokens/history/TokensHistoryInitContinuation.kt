/*
 * Fetches token history from the repository and posts it into history.
 */
package app.tokens.history

suspend fun TokenHistoryViewModel.loadTokensHistory() {
    history.postValue(repository.getHistory())
}

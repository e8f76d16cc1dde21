/*
 * Refreshes categories, then clears the updater's tokens without reloading them.
 */
package ui.token.root

suspend fun fetchCategoriesAndStopTimer(viewModel: TokenListRootViewModel) {
    viewModel.refreshCategories()
    viewModel.tokenUpdaterService.clearTokens()
}

/*
 * Refreshes the tokens, then syncs them; the sync starts only after refreshTokens returns.
 */
package com.pelrodor.android.ui.search

internal suspend fun SearchTokenViewModel.fetchTokensAndTimer() {
    refreshTokens()
    syncTokens()
}

/*
 * Rebuilds allItems, adds the ids of items that carry token data to matchedTokenIds, and reapplies
 * searchText when it is not blank.
 */
package com.pelrodor.android.ui.search

internal suspend fun SearchTokenViewModel.fetchTokens() {
    allItems = buildSearchItems()
    val matchedItems = allItems.filter { it.tokenDataUi != null }
    matchedTokenIds.addAll(matchedItems.map { it.tokenDataUi!!.tokenData.id })
    if (searchText.isNotBlank()) {
        search(searchText)
    }
}

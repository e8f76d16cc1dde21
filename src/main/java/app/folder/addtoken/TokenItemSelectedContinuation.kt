/*
 * Updates the selection for one toggled token, rebuilds the list, and recomputes whether the
 * selection differs from the initial set.
 */
package app.folder.addtoken

import com.pelrodor.android.repositories.tokens.TokenData

internal suspend fun AddTokenToFolderViewModel.onTokenItemSelected(isChecked: Boolean, tokenData: TokenData) {
    if (isChecked) {
        selectedTokenIds.add(tokenData.id)
    } else {
        selectedTokenIds.remove(tokenData.id)
    }
    tokenItems.value = buildItems(includeAll = false)
    // For example, with initial {1,2} and selected {1,3}, the sizes match but containsAll fails,
    // so the result is true.
    hasChanges.value = selectedTokenIds.size != initialTokenIds.size || !selectedTokenIds.containsAll(initialTokenIds)
}

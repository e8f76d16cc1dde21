/*
 * On first load, seeds the selection from the folder, publishes the items and sets hasChanges.
 */
package app.folder.addtoken

internal suspend fun AddTokenToFolderViewModel.initItems() {
    tokenItems.value = buildItems(includeAll = true)
    hasChanges.value = !(selectedTokenIds.size == initialTokenIds.size && selectedTokenIds.containsAll(initialTokenIds))
}

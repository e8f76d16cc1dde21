/*
 * Loads the folder's name into categoryName and throws if the category is missing.
 */
package app.folder.addtoken

internal suspend fun AddTokenToFolderViewModel.loadCategoryName(folderId: Long) {
    categoryName.value = categoriesRepository.getCategory(folderId)!!.name
}

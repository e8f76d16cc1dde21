/*
 * Fills the view model's duplicate-name set with every folder name except the current folder's own
 * name, so keeping the name unchanged still passes validation.
 */
package app.folder.edit

internal suspend fun FetchFolderNamesSuspend(viewModel: EditFolderViewModel, categoryName: String) {
    val names = viewModel.categoriesRepository.getCategories().toHashSet()
    names.remove(categoryName)
    viewModel.existingNames.addAll(names)
}

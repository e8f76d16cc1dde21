/*
 * Reloads the folder's name and its token list; the name becomes null if the folder is not found.
 */
package app.folder.edit

internal suspend fun FetchFolderSuspend(viewModel: EditFolderViewModel) {
    viewModel.folderName.value =
        viewModel.categoriesRepository.getCategory(viewModel.categoryId!!)?.name
    viewModel.tokenItems.value = viewModel.loadTokenItems()
}

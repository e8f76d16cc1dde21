/*
 * Trims the folder name input, looks up the matching category id in the repository and publishes
 * that id through createdFolderId.
 */
package u7

import createfolder.CreateFolderViewModel

internal suspend fun CreateFolderViewModel.createFolderFromInput() {
    val folderName = folderNameInput.trim()
    val createdFolderId = categoriesRepository.findCategoryIdByName(folderName)
    this.createdFolderId.value = createdFolderId
}

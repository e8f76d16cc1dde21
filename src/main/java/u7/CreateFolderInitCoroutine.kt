/*
 * Appends every category from the repository to folderNames, after any entries already there.
 */
package u7

import createfolder.CreateFolderViewModel

internal suspend fun CreateFolderViewModel.loadFolderNames() {
    val names = categoriesRepository.getCategories().toList()
    folderNames.addAll(names)
}

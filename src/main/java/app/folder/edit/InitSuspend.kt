/*
 * Loads the folder's name, then reloads its tokens.
 */
package app.folder.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun EditFolderViewModel.InitSuspend(categoryId: Long) {
    val category = categoriesRepository.getCategory(categoryId)
    val categoryName = category?.name
    // If the folder is not found, both the name and the set of names to reject are left untouched.
    if (categoryName != null) {
        folderName.value = categoryName
        // Runs in its own coroutine, so loading the tokens does not wait for the folder names.
        viewModelScope.launch {
            FetchFolderNamesSuspend(this@InitSuspend, categoryName)
        }
    }
    tokenItems.value = loadTokenItems()
}

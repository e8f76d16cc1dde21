package token.folder

import com.pelrodor.android.repositories.categories.CategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditTokenFolderViewModel.fetchFolders(folderId: Long?) {
    // The folder named "Common" is never offered as a choice.
    val folders = repository.getDelayedDeletingCategories().filter { it.name != "Common" }

    // Folder list and selection change together on the main thread.
    withContext(Dispatchers.Main) {
        this@fetchFolders.folders.value = folders
        // Null or -1 means no folder requested; selection stays.
        if (folderId != null && folderId != -1L) {
            // Only replace the selection when the folder is still present
            folders.firstOrNull { it.id == folderId }?.let { selectedFolder.value = it }
        }
    }
}

/** fetchFolders as a coroutine block that Java callers can launch (CreatedFolderResultHandler). */
class FetchFoldersBlock(
    private val viewModel: EditTokenFolderViewModel,
    private val folderId: Long?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchFolders(folderId)
}

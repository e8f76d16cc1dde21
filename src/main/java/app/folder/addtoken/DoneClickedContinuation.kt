/*
 * Saves the folder's token assignment, then signals completion through doneEvent; the class wraps
 * that save as a coroutine block for its callers.
 */
package app.folder.addtoken

internal suspend fun AddTokenToFolderViewModel.onDoneClicked(tokenList: List<FolderCellDataUi>) {
    val safeFolderId = folderId!!
        val tokens = tokenList
            .mapNotNull { it.tokenCell }
        tokensRepository.reassignCategoryTokens(safeFolderId, ArrayList(tokens))
        doneEvent.value = Unit
}

/** The launch form the Done click (FragmentClickListener, Java) uses; the continuation argument is unused. */
class DoneClickedContinuation(
    private val viewModel: AddTokenToFolderViewModel,
    private val tokenList: List<FolderCellDataUi>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onDoneClicked(tokenList)
}

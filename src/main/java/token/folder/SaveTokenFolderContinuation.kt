package token.folder

internal suspend fun EditTokenFolderViewModel.onSaveClicked() {
    // Null id is passed when nothing is selected.
    val categoryId = selectedFolder.value?.id

    tokensRepository.moveTokenToCategory(categoryId, selectedToken.id)

    // Fires only after setTokenFolder returns without throwing.
    events.postValue(Unit)
}

/** onSaveClicked as a coroutine block that Java callers can launch (the folder screen's save button). */
class SaveTokenFolderContinuation(
    private val viewModel: EditTokenFolderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onSaveClicked()
}

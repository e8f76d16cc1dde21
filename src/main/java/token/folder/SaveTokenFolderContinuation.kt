package token.folder

internal suspend fun EditTokenFolderViewModel.onSaveClicked() {
    // Null id is passed when nothing is selected.
    val categoryId = selectedFolder.value?.id

    tokensRepository.unlinkToken(categoryId, selectedToken.id)

    // Fires only after setTokenFolder returns without throwing.
    events.postValue(Unit)
}

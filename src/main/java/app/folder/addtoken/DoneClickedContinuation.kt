package app.folder.addtoken

internal suspend fun AddTokenToFolderViewModel.onDoneClicked(tokenList: List<FolderCellDataUi>) {
    val safeFolderId = folderId!!
        val tokens = tokenList
            .mapNotNull { it.tokenCell }
        tokensRepository.updateFolderTokens(safeFolderId, tokens)
        doneEvent.value = Unit
}

package app.folder.addtoken

internal suspend fun AddTokenToFolderViewModel.onDoneClicked(tokenList: List<FolderCellDataUi>) {
    val safeFolderId = folderId!!
        val tokens = tokenList
            .mapNotNull { it.tokenCell }
        tokensRepository.reassignCategoryTokens(safeFolderId, ArrayList(tokens))
        doneEvent.value = Unit
}

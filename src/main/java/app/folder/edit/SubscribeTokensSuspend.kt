package app.folder.edit

/**
 * Suspends collecting token updates until the flow ends or the caller's scope is cancelled.
 */
internal suspend fun SubscribeTokensSuspend(viewModel: EditFolderViewModel) {
    viewModel.tokensRepository.getTokenFlow().collect(TokensCollector(viewModel))
}

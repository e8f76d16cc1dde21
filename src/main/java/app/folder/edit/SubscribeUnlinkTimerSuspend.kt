package app.folder.edit

/**
 * Suspends forwarding unlink-timer values until the flow ends or the caller's scope is cancelled.
 */
internal suspend fun SubscribeUnlinkTimerSuspend(viewModel: EditFolderViewModel) {
    viewModel.tokensRepository.getUnlinkingFlow()
        .collect(TimerCollector(viewModel))
}

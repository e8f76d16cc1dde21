/*
 * Feeds the settings repository's blocked-state flow into BlockedStateCollector, suspending while
 * collection runs.
 */
package pinentry

internal class SubscribeBlockedCoroutine(private val viewModel: EnterPinViewModel) {

    suspend fun collect() {
        viewModel.userSettingsRepository.getBlockedFlowState().collect(BlockedStateCollector(viewModel))
    }
}

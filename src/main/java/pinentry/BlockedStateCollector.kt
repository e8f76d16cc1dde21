/*
 * Turns each blocked-state emission into a BlockedUserUiData posted to the view model's
 * blockedState, and marks the view model as blocked when it is.
 */
package pinentry

import kotlinx.coroutines.flow.FlowCollector

internal class BlockedStateCollector(private val viewModel: EnterPinViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(isBlocked: Boolean) {
        with(viewModel) {
            if (isBlocked) {
                isUserBlocked = true
                // A null remaining block time is posted as 0 but still marked as blocked.
                blockedState.postValue(
                    BlockedUserUiData(
                        userSettingsRepository.remainingBlockTime ?: 0L,
                        true
                    )
                )
            }
            else blockedState.postValue(BlockedUserUiData(0L, false))
        }
    }
}

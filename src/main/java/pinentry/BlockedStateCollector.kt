package pinentry

import kotlinx.coroutines.flow.FlowCollector

internal class BlockedStateCollector(private val viewModel: EnterPinViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(isBlocked: Boolean) {
        with(viewModel) {
            if (isBlocked) {
                isUserBlocked = true
                // A missing block time becomes 0, so the screen shows blocked with no time left;
                // unblocked always reports 0.
                blockedState.k(
                    BlockedUserUiData(
                        isBlocked =
                            true, remainingBlockTimeMillis =
                            userSettingsRepository.getBlockTimeMillis() ?: 0L
                    )
                )
            }
            else blockedState.k(BlockedUserUiData(isBlocked = false, remainingBlockTimeMillis = 0L))
        }
    }
}

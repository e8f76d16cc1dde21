/*
 * Looks through the transfer history for entries from about the last 90 days. It publishes whether
 * any exist as loadingState and, only when some do, their number as badgeCount.
 */
package app.settings.main

import kotlinx.coroutines.CoroutineScope

class HandleTransferedTokensCoroutine(
	val viewModel: SettingsMainViewModel
) : suspend (CoroutineScope) -> Unit {
	/** The form the launch sites use (a continuation argument, unused). */
	constructor(viewModel: SettingsMainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

	override suspend fun invoke(scope: CoroutineScope) {
		val now = System.currentTimeMillis() / 1000 / 60
		// This is 129600 minutes, which is 90 days, because now is also in minutes; the history's
		// seconds are divided by 60 below so both sides use the same unit.
		val daysToSubtract = 60 * 60 * 24 * 90 / 60
		val filterTime = now - daysToSubtract
		val transferedTokenHistory = viewModel.historyRepository.getHistory().filter {
			it.transferredTimeInSeconds / 60 > filterTime
		}
		val hasTokenTransferHistory = transferedTokenHistory.isNotEmpty()
		viewModel.loadingState.value = hasTokenTransferHistory
		if (hasTokenTransferHistory) {
			viewModel.badgeCount.value = transferedTokenHistory.size
		}
	}
}

package app.di.editfolder

import com.pelrodor.android.ui.be_careful.BeCarefulViewModel

class DeleteTokenCoroutine(private val viewModel: BeCarefulViewModel, private val delayMillis: Long) {
    suspend fun run() {
        viewModel.tokensRepository.deleteTokenWithDelay(delayMillis, viewModel.tokenUpdaterService)
        // Busy is cleared only after the delayed delete returns. The close event follows it.
        viewModel.tokensRepository.setBusy(false)
        viewModel.closeEvent.value = Unit
    }
}

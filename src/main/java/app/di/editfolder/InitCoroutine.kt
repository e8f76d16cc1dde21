package app.di.editfolder

import com.pelrodor.android.ui.be_careful.BeCarefulViewModel

class InitCoroutine(private val viewModel: BeCarefulViewModel) {
    suspend fun run() {
        // Suspends for as long as the connection flow emits, handing each value to InitCollector.
        viewModel.networkConnectionService.observeConnection().collect(InitCollector(viewModel))
    }
}

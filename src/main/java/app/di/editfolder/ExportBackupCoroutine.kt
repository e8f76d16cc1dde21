/*
 * Exports a backup through the view model's backup service and reports the outcome through the
 * view model's state. Success clears the busy flag and fires the confirm event. A failure also
 * clears the flag, then picks the finish event or an error message. The class is launched as a
 * suspend lambda via invoke.
 */
package app.di.editfolder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.errors.isNetworkError
import app.messages.messageOf
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel
import java.util.concurrent.CancellationException

class ExportBackupCoroutine(private val viewModel: BeCarefulViewModel) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        try {
            viewModel.backupService.exportBackup()

            viewModel.isBusy.value = false
            viewModel.confirmEvent.value = Unit
        } catch (e: Exception) {
            // Cleared before any branching, so every failure path, cancellation included, ends
            // with isBusy false.
            viewModel.isBusy.value = false
            // Cancellation sends no event.
            if (e is CancellationException) return
            // Network errors fire finishEvent instead of showing the export error message.
            if (e.isNetworkError) {
                viewModel.finishEvent.value = Unit
            } else {
                viewModel.messageEvent.value = messageOf(viewModel.stringProvider, R.string.exportBackupError)
            }
        }
    }

    /** The launch form, with the unused completion of the R8 lambda. */
    constructor(viewModel: BeCarefulViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()
}

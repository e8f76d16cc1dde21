/*
 * Calls the repository's delayed token delete with delayMillis and the token updater service, then
 * clears the view model's busy flag and fires its close event; launched as a suspend lambda via
 * invoke.
 */
package app.di.editfolder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel

class DeleteTokenCoroutine(private val viewModel: BeCarefulViewModel, private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        viewModel.tokensRepository.deleteTokenWithDelay(delayMillis, viewModel.tokenUpdaterService)
        // Reached only if the delete returns normally; a thrown exception leaves isBusy true and
        // sends no close event.
        viewModel.isBusy.value = false
        viewModel.closeEvent.value = Unit
    }

    /** The launch form: the token id, and the unused completion of the R8 lambda. */
    constructor(viewModel: BeCarefulViewModel, tokenId: Long, completion: Continuation<*>?) : this(viewModel, tokenId)

    override suspend fun invoke(scope: CoroutineScope) = run()
}

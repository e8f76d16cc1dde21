/*
 * Feeds the network connection flow into an InitCollector, so each false connection value fires
 * the view model's finish event; launched as a suspend lambda via invoke.
 */
package app.di.editfolder

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel

class InitCoroutine(private val viewModel: BeCarefulViewModel) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // Suspends as long as the flow keeps emitting and returns only when it completes.
        viewModel.networkConnectionService.observeConnection().collect(InitCollector(viewModel))
    }

    /** The launch form, with the unused completion of the R8 lambda. */
    constructor(viewModel: BeCarefulViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()
}

package addtoken

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import kotlinx.coroutines.CoroutineScope
import app.util.iter.t_2

/** Adds the names of all stored tokens to the view model's set. */
class FetchTokenNamesCoroutine(private val viewModel: AddTokenManuallyViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val names = viewModel.pendingKeys
        // Names are added to what pendingKeys already holds; nothing is cleared first.
        names.addAll(t_2.i0(viewModel.tokensRepository.getTokenNames()))
    }
}

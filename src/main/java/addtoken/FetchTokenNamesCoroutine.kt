package addtoken

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.collections.toList

/** Adds the names of all stored tokens to the view model's set. */
class FetchTokenNamesCoroutine(private val viewModel: AddTokenManuallyViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val names = viewModel.pendingKeys
        // Names are added to what pendingKeys already holds; nothing is cleared first.
        names.addAll(viewModel.tokensRepository.getTokenNames().toList())
    }
}

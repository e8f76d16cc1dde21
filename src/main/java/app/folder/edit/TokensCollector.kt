package app.folder.edit

import app.tokens.TokensUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class TokensCollector(private val viewModel: EditFolderViewModel) : FlowCollector<TokensUpdate> {

    override suspend fun emit(value: TokensUpdate) {
        // Updates that are not yet loaded are ignored, so the list is only rebuilt once.
        if (value.loaded) {
            viewModel.tokenItems.value = viewModel.loadTokenItems()
        }
    }
}

/*
 * Ignores null emissions; any non-null value, whatever it holds, triggers a full reload of the
 * folder's tokens.
 */
package app.folder.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TokensCollector(private val viewModel: EditFolderViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value != null) {
            viewModel.tokenItems.value = viewModel.loadTokenItems()
        }
    }
}

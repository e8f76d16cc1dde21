/*
 * Copies each timer value, null included, into the view model's unlinkTimer LiveData.
 */
package app.folder.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TimerCollector(
    private val viewModel: EditFolderViewModel
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        viewModel.unlinkTimer.value = value
    }
}

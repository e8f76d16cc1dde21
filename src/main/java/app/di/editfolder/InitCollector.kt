/*
 * Fires the view model's finish event for each false value it receives and ignores true values.
 */
package app.di.editfolder

import com.pelrodor.android.ui.be_careful.BeCarefulViewModel
import kotlinx.coroutines.flow.FlowCollector

class InitCollector(private val viewModel: BeCarefulViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            viewModel.finishEvent.value = Unit
        }
    }
}

package addtoken

import android.view.View
import app.ui2.BaseFragment
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import com.pelrodor.android.ui.token.add.manually.ManualAddNavigation

/** The lifetime row of the manual-add form (kind 1): opens the lifetime editor with the current value. */
class LifetimeClickListener(private val fragment: BaseFragment<*, AddTokenManuallyViewModel>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.navigationCommands.value =
            ManualAddNavigation.EditTokenLifetimeNavigation(viewModel.lifetimeSecondsLiveData.value ?: 30L)
    }
}

package addtoken

import android.view.View
import app.ui2.BaseFragment
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import com.pelrodor.android.ui.token.add.manually.ManualAddNavigation
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData

/** The algorithm row of the manual-add form (kind 1): opens the algorithm editor with the current choice. */
class AlgorithmClickListener(private val fragment: BaseFragment<*, AddTokenManuallyViewModel>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.navigationCommands.value =
            ManualAddNavigation.EditTokenAlgorithmNavigation(AlgorithmUIData(viewModel.algorithmLiveData.value ?: Algorithm.SHA1))
    }
}

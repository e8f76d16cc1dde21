package algorithmedit

import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.pelrodor.android.ui.token.edit.algorithm.EditTokenAlgorithmFragment

/** Checking the SHA-1 box selects SHA-1 on the algorithm screen. */
class Sha1CheckedChangeListener(private val fragment: EditTokenAlgorithmFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectSha1()
}

/** The toolbar's back arrow leaves the algorithm screen without a result. */
class ToolbarBackClickListener(private val fragment: EditTokenAlgorithmFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}

/** A click on the SHA-1 row (kind 1) selects SHA-1 on the algorithm screen. */
class ButtonClickListener(private val fragment: EditTokenAlgorithmFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.selectSha1()
}

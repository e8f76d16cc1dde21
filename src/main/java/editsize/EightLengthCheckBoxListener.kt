package editsize

import android.widget.CompoundButton
import com.pelrodor.android.ui.token.edit.size.EditTokenSizeFragment

/** Checking the eight-digit box selects an eight-digit code. */
class EightLengthCheckBoxListener(private val fragment: EditTokenSizeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.onEightLengthSelected()
}

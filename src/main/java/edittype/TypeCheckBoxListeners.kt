/*
 * Three check-change listeners, one per token type box, each forwarding to the
 * EditTokenTypeFragment method for its type. None of them reads isChecked or the button, so
 * unchecking a box calls the same select method as checking it.
 */
package edittype

import android.widget.CompoundButton
import com.pelrodor.android.ui.token.edit.type.EditTokenTypeFragment

class TotpTypeCheckBoxListener(private val fragment: EditTokenTypeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectTotp()
}

class HotpTypeCheckBoxListener(private val fragment: EditTokenTypeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectHotp()
}

class OcraTypeCheckBoxListener(private val fragment: EditTokenTypeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectOcra()
}

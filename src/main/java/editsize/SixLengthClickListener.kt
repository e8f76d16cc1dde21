package editsize

import android.view.View
import com.pelrodor.android.ui.token.edit.size.EditTokenSizeFragment

/** A tap on the six-digit row selects a six-digit code. */
class SixLengthClickListener(private val fragment: EditTokenSizeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.onSixLengthSelected()
}

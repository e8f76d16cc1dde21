package ui.hotp

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The HOTP counter sheet's close icon (kind 3) and OK button (kind 4): both close the sheet.
 */
class HotpCounterCloseListener(private val dialog: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

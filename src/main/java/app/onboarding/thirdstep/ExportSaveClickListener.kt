package app.onboarding.thirdstep

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener of a bottom sheet's close button (DataExportSelectionFragment, kind 1): closes
 * the sheet. Other kinds do nothing.
 */
class ExportSaveClickListener(private val sheet: DialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 1) sheet.dismiss()
    }
}

package app.clicklisteners

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrodor.android.R

/**
 * Sets the peek height of the bottom sheet to its full content height once it is shown.
 */
class ExportSelectionSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).apply {
            findViewById<View>(R.id.design_bottom_sheet)?.let {
                this.behavior.peekHeight = it.height
                // Lays out again from the sheet's grandparent so the changed peek height is
                // applied. If no view has that id, nothing changes.
                it.parent.parent.requestLayout()
            }
        }
    }
}

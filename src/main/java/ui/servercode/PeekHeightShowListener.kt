package ui.servercode

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrodor.android.R

class PeekHeightShowListener : DialogInterface.OnShowListener {

    // Sets the peek height to the full sheet height so the sheet opens completely
    override fun onShow(di: DialogInterface?) {
        // Throws ClassCastException if attached to a dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val sheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)

        sheet?.let {
            bottomSheetDialog.behavior.peekHeight = it.height
            // Relayout so the new peek height takes effect.
            it.parent.parent.requestLayout()
        }
    }
}

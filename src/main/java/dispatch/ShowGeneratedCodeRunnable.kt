package dispatch

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.list.data_signature.BannerHeightAnimator
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog

/**
 * Posted after the data-signature sheet switched panels (kind 2, the only kind the code posts):
 * once the sheet is laid out again, its peek height follows the new content height.
 */
internal class ShowGeneratedCodeRunnable(
    private val dialog: DataSignatureGeneratedDialog,
    private val kind: Int
) : Runnable {
    override fun run() {
        val sheetDialog = dialog.dialog as? BottomSheetDialog ?: return
        val sheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        sheet.viewTreeObserver.addOnGlobalLayoutListener(
            BannerHeightAnimator(sheetDialog.behavior, sheet, sheet.height)
        )
        sheet.requestLayout()
    }
}

/*
 * Acts as a show listener for a bottom sheet dialog. When the dialog appears, it stretches the
 * sheet container to the screen height minus the status bar and forces it fully expanded.
 */
package app.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrodor.android.R
import app.ui2.NavigationActivity

class BottomSheetExpandListener(private val bottomSheetDialogFragment: BottomSheetDialogFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // This cast throws if the listener is attached to anything other than a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog

        // This cast fails if the dialog has no view with id design_bottom_sheet.
        val bottomSheetInternal = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheetInternal)

        // Sheet height: full screen height minus the host activity's status bar height
        bottomSheetInternal.layoutParams?.let { layoutParams ->
            val windowHeight = Resources.getSystem().displayMetrics.heightPixels
            val activity = bottomSheetDialogFragment.requireActivity()

            // Only a NavigationActivity host reports a status bar height; any other host gets 0.
            // For example, with a 2400 px display and an 80 px status bar the sheet is 2320 px,
            // while under another host it is 2400 px.
            val statusBarHeight = if (activity is NavigationActivity) {
                activity.getStatusBarHeight()
            } else {
                0
            }

            layoutParams.height = windowHeight - statusBarHeight
        }

        // Reassigning the same params object makes the view apply the changed height.
        bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
    }
}

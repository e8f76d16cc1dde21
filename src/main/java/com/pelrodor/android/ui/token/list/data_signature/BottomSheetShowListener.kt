/*
 * Opens a bottom sheet dialog at full height by setting its peek height to the sheet's measured
 * height once it is shown.
 */
package com.pelrodor.android.ui.token.list.data_signature

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrodor.android.R

internal class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).run {
            val bottomSheet: View? = findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                behavior.peekHeight = bottomSheet.height
                // Re-lays out the sheet's container so the new peek height takes effect.
                bottomSheet.parent.parent.requestLayout()
            }
        }
    }
}

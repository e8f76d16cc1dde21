/*
 * Lays out the token editor's emoji list, resizing items on wide screens from display metrics read
 * through the fragment's requireContext, which throws unless the fragment is attached.
 */
package com.pelrodor.android.ui.token.edit.edit

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pelrodor.android.ui.token.edit.edit.adapter.CenterZoomHorizontalLayoutManager

class EditTokenLayoutManager(val fragment: EditTokenFragment, context: Context) :
        CenterZoomHorizontalLayoutManager(context) {
    // On wide screens each item takes a fixed share of the screen width.
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {

        val metrics = fragment.requireContext().resources.displayMetrics
        val dp = metrics.widthPixels / metrics.density

        // Example: 1200 px at density 2 is 600 dp, so each item becomes 1200 / 3.5 = 342 px wide.
        if (dp > 500) {
            val adjusted = fragment.requireContext().resources.displayMetrics.widthPixels / 3.5

            lp.width = adjusted.toInt()
        }

        return true
    }
}

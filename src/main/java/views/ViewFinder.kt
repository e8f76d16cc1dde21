package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The id-first form of ViewBindings.findChildViewById that the custom views call. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}

package visibilityevents

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Soft-keyboard visibility of an activity: the keyboard counts as open while the window's visible
 * frame is more than a quarter of the root view shorter than the root view.
 */
object VisibilityEvents {

    fun register(activity: Activity, listener: (Boolean) -> Unit): Registration {
        val root = activity.findViewById<View>(android.R.id.content).rootView
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpen = false
            private val frame = Rect()

            override fun onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(frame)
                val isOpen = root.height - frame.height() > root.height / 4
                if (isOpen != wasOpen) {
                    wasOpen = isOpen
                    listener(isOpen)
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return Registration(root, layoutListener)
    }
}

/** Stops the keyboard-visibility callbacks that VisibilityEvents.register started. */
class Registration internal constructor(
    private val root: View,
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) {
    fun cancel() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}

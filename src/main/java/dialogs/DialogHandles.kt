package dialogs

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's soft keyboard: after each layout pass the visible window frame is compared
 * with the content height, and the listener hears true when the keyboard opens, false when it closes.
 */
object DialogHandles {
    @JvmStatic
    fun show(activity: Activity, listener: (Boolean) -> Unit): DialogHandle {
        val root = activity.findViewById<View>(android.R.id.content)
        var open = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val isOpen = root.rootView.height - frame.bottom > root.rootView.height * 0.15
            if (isOpen != open) {
                open = isOpen
                listener(isOpen)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return DialogHandle(root, layoutListener)
    }
}

/** Stops the watching that DialogHandles.show started. */
class DialogHandle(private val root: View, private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    fun dismiss() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}

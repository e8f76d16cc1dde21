package app.fragments

import app.mainscreen.CancelCallbackWrapper

/**
 * A screen that takes the main screen's "complete update" action once an update is downloaded
 * (FragmentCallbackAdapter): the token list root shows its update overlay, whose button runs it.
 */
interface CancelableFragment {
    fun setCancelCallback(callback: CancelCallbackWrapper)
}

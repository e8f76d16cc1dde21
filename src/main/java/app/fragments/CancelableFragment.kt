package app.fragments

/** A screen that can hold an action to run when the user cancels what it shows. */
interface CancelableFragment {
    fun setCancelCallback(callback: Function0<Unit>)
}

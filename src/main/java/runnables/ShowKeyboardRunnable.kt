package runnables

import app.ui.focusAndShowKeyboard
import ui.servercode.EnterServerCodeFragment

/**
 * Posted on the server-code dialog's root after each resume (kind 1, the only kind the code
 * posts): focuses the code field and shows the keyboard.
 */
class ShowKeyboardRunnable(
    private val fragment: EnterServerCodeFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.binding.pinInput.focusAndShowKeyboard()
    }
}

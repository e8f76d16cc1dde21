package ui.servercode

import android.view.KeyEvent
import android.widget.TextView

/**
 * The code field's editor-action listener: the keyboard's action key is consumed, so only the
 * Done button submits the code.
 */
class TokenTransferService : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = true
}

package p8

import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi

/** A pick in a token's context menu: the menu closes, then the page runs the action on the token. */
class TokenDropdownCallback(
    private val fragment: TokenListFragment,
    private val item: TokenDataUi,
) : (SmartAdvContextItemDropdownType) -> Unit {
    override fun invoke(type: SmartAdvContextItemDropdownType) {
        fragment.popupWindow?.dismiss()
        fragment.handleDropdownItem(type, item)
    }
}

/** Posted after a touch outside the open context menu: the menu closes. */
class ActionRunnable(private val fragment: app.ui2.BaseFragment<*, *>, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        (fragment as? TokenListFragment)?.popupWindow?.dismiss()
    }
}

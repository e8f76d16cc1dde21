package ui.token.root

import app.mainscreen.CancelCallbackWrapper

/** What the main screen asks of the token list root: show the app-update banner with its action. */
interface TokenListCallbacks {
    fun bindRetryAction(action: CancelCallbackWrapper)
}

/** Error display the token list root offers for a scanned code that is no token. */
interface TokenListActions {
    fun showInvalidQrError()
}

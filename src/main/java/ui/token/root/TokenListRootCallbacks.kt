package ui.token.root

/** Error display the token list root offers for a scanned code that is no token. */
interface TokenListActions {
    fun showInvalidQrError()
}

package ui.servercode

/** Back pressed in the code field (before the keyboard sees it) closes the dialog. */
class BackPressListener(private val fragment: EnterServerCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}

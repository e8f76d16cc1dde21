package app.ui.servercode

/** Receives the server code entered in EnterServerCodeFragment (digits only, mask removed). */
fun interface ServerCodeListener {
    fun onCodeEntered(code: String)
}

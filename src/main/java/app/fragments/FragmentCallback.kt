package app.fragments

/** Runs an action through the current screen (MainActivity's in-app update: complete the update). */
interface FragmentCallback {
    fun runOnFragment(method: Function0<Unit>)
}

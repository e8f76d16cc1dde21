package listeners

import android.app.Activity

/** The toolbar's back arrow on the Google Authenticator import instructions: closes the screen. */
class ToolbarNavigationListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

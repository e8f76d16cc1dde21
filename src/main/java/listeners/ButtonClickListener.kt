package listeners

import android.app.Activity
import android.view.View

/** The OK button of the Google Authenticator import instructions (kind 0): closes the screen. */
class ButtonClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}

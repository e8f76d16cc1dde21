package settings

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import com.pelrodor.android.R

/**
 * Counts down the PIN lock-out on a blocked screen (SettingsActivity): each second the
 * tvUserBlocked label shows the seconds left; at the end it is cleared.
 */
class BlockTimer(millis: Long, private val activity: Activity) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        activity.findViewById<TextView>(R.id.tvUserBlocked)?.text =
            activity.getString(R.string.pinCodeTooManyAttemptsError, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        activity.findViewById<TextView>(R.id.tvUserBlocked)?.text = ""
    }
}

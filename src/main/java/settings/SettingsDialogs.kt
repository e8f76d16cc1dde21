package settings

import android.content.DialogInterface
import android.os.CountDownTimer
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.root.SettingsActivity

/** Counts down the time the user stays blocked after too many wrong PINs; at the end the settings screen is unblocked. */
class BlockTimer(millisInFuture: Long, private val activity: SettingsActivity) : CountDownTimer(millisInFuture, 1000L) {
    /** The banner counts down as the main screen's does. */
    override fun onTick(millisUntilFinished: Long) {
        activity.binding?.userBlockedText?.text = activity.getString(R.string.pinCodeTooManyAttemptsError, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        activity.onDone()
    }
}

/** Cancelling the progress dialog cancels the work it waits for. */
class DialogCancelListener(private val cancellationCallback: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        cancellationCallback()
    }
}

/** Once the progress dialog is gone the activity no longer waits for a screen's result, and the blur of onShow goes. */
class DialogDismissListener(private val activity: SettingsActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.onHide()
        activity.pendingViewClass = null
        activity.dialog = null
    }
}

/** While the progress dialog shows, the screen behind it is blurred. */
class DialogShowListener(private val activity: SettingsActivity) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        activity.onShow()
    }
}

package app.settings.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.main.SettingsMainFragment

/** Settings hub → push tokens, after a push token was registered (ConfirmEventHandler). */
class ConfirmDirections(private val shouldOpenTokenPush: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_settingsMainFragment_to_pushTokensFragment
    override fun getArguments(): Bundle = Bundle().apply { putBoolean("shouldOpenTokenPush", shouldOpenTokenPush) }
}

/**
 * Settings hub → data transfer (SettingsNavTarget.SecondaryNavTarget). The data transfer screen
 * declares no arguments, so the two flags travel in the bundle only for a reader that asks.
 */
class TransferDirections(private val isExport: Boolean, private val isImport: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_settingsMainFragment_to_dataTransferFragment
    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("isExport", isExport)
        putBoolean("isImport", isImport)
    }
}

/** The time-sync result dialog's button: the dialog is gone, so the fragment forgets it. */
class TimeSyncDismissHandler(private val fragment: SettingsMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.timeSyncDialog = null
    }
}

/** Cancelling the time-sync loading: the running session stops and this view model's callback leaves it. */
class TimeSyncRetryHandler(private val fragment: SettingsMainFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val session = viewModel.progressTracker ?: return
        if (session.callback === viewModel.progressCallback) {
            session.cancel(app.request.RequestSession.CancelReason.CANCELLED_BY_USER)
        }
        session.detach(viewModel.progressCallback)
    }
}

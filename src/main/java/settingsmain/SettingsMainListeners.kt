package settingsmain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.BaseSettingsBinding
import com.pelrodor.android.R
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.ui.settings.main.SettingsMainFragment

// The click, result and observer lambdas of the settings hub (fragment_settings_main). The rows of
// BaseSettingsBinding: titleView = transferred-tokens button, firstLayout = app security,
// sixthLayout = data transfer, seventhLayout = FAQ and support, eleventhLayout = push tokens,
// thirteenthLayout = screen capture access, firstRemainingTimeBinding = backup removal countdown.

/** The toolbar's back arrow: leaves the settings (SettingsMainFragment.canNavigateBack finishes the activity). */
class BackClickListener(private val fragment: SettingsMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.canNavigateBack()
    }
}

/** The transferred-tokens button opens the history of transferred tokens. */
class TitleClickListener(private val fragment: SettingsMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_transferredTokensHistoryFragment, Bundle())
    }
}

/**
 * The app security row: with a PIN set it opens the app security screen; without one it first
 * opens PIN setup (isCreatePin), whose "pin_created_key" result then opens app security
 * (PinCreatedListener).
 */
class FirstLayoutClickListener(private val fragment: SettingsMainFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.viewModel.userSettingsRepository.isPincodeSet()) {
            fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_appSecurityFragment, Bundle())
        } else {
            fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_setupPinFragment, Bundle().apply {
                putBoolean("isCreatePin", true)
            })
        }
    }
}

/** The data transfer row. */
class DataTransferClickListener(private val fragment: SettingsMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_dataTransferFragment, Bundle())
    }
}

/** The screen capture access row. */
class ScreenCaptureClickListener(private val fragment: SettingsMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_screenCaptureAccessFragment, Bundle())
    }
}

/** The push tokens row. */
class PushTokensClickListener(private val fragment: SettingsMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_pushTokensFragment, Bundle())
    }
}

/** The FAQ and support row opens the vendor's site (the same address as the "other solutions" row). */
class FaqClickListener(private val fragment: SettingsMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/")))
    }
}

/** "Undo" on the backup removal countdown keeps the backup. */
class UndoBackupDeleteClickListener(private val fragment: SettingsMainFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.backupService.undoDeleteBackup()
    }
}

/** "pin_created_key": the PIN set up from the app security row exists now, so app security opens. */
class PinCreatedListener(private val binding: BaseSettingsBinding, private val fragment: SettingsMainFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.findNavController().navigate(R.id.action_settingsMainFragment_to_appSecurityFragment, Bundle())
    }
}

/** "pin_deleted_key": the PIN was removed; the done status says so. */
class PinDeletedListener(private val binding: BaseSettingsBinding, private val fragment: SettingsMainFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        binding.doneBinding.doneTitleView.setText(R.string.pinDeletedAlert)
        fragment.showOverlay(binding.doneBinding.rootLayout, true)
    }
}

/** errorEvents fires when the app was entered often enough to ask for a review. */
class ErrorEventsHandler(private val fragment: SettingsMainFragment) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        fragment.askForReview()
    }
}

/** The small badge on the backup row: shown while the cloud backup has news (red or blue), hidden otherwise. */
class BackupNotificationHandler(private val binding: BaseSettingsBinding) : (BackupUpdatesNotificationViewState?) -> Unit {
    override fun invoke(state: BackupUpdatesNotificationViewState?) {
        binding.fourthIcon.visibility =
            if (state == null || state == BackupUpdatesNotificationViewState.NO_UPDATES) View.GONE else View.VISIBLE
    }
}

/** toggleState: nothing in SettingsMainViewModel posts it; a posted value changes nothing on this screen. */
class ToggleStateHandler(private val fragment: SettingsMainFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) = Unit
}

/** The push tokens row is shown only while push tokens are stored. */
class PushTokensVisibilityHandler(private val binding: BaseSettingsBinding) : (Boolean?) -> Unit {
    override fun invoke(hasTokens: Boolean?) {
        binding.eleventhLayout.visibility = if (hasTokens == true) View.VISIBLE else View.GONE
    }
}

package app.backup2

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment

/** OK on the password-change-prohibited alert: the dialog closes itself, nothing else happens. */
object PasswordChangeProhibitedPositiveClick : () -> Unit {
    override fun invoke() = Unit
}

/** The alert has no negative button (its label is null); this is the unused callback for it. */
object PasswordChangeProhibitedNegativeClick : () -> Unit {
    override fun invoke() = Unit
}

/** Alert shown: the settings host blurs its background. */
class PasswordChangeProhibitedOkAction(private val fragment: BackupInCloudFragment) : () -> Unit {
    override fun invoke() = fragment.rootView.onShow()
}

/** Alert dismissed: the settings host removes the blur. */
class PasswordChangeProhibitedCancelAction(private val fragment: BackupInCloudFragment) : () -> Unit {
    override fun invoke() = fragment.rootView.onHide()
}

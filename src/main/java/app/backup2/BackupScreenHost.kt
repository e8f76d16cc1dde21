package app.backup2

import app.ui2.FragmentController
import kotlin.reflect.KClass

/**
 * The settings host (SettingsActivity, a FragmentController) seen from the cloud backup screen:
 * its loading dialog and its banners under the names the screen's listeners call.
 */
class BackupScreenHost(private val host: FragmentController) {
    fun showLoading(onCancel: () -> Unit, viewClass: KClass<*>) = host.submit(onCancel, viewClass)

    fun hideLoading(viewClass: KClass<*>) = host.dispatch(viewClass)

    /** Banner "backup password created". */
    fun onPasswordEntered() = host.onBack()

    /** Banner "backup password deleted". */
    fun onPasswordNotEntered() = host.onRefresh()

    /** Banner "backup password changed". */
    fun onPasswordConfirmed() = host.onDismiss()

    /** Banner "backup uploaded". */
    fun onBackupUploaded() = host.onReset()

    /** Banner with the number of restored tokens. */
    fun onBackupRestored(restoredTokensCount: Int) = host.showPage(restoredTokensCount)
}

package ui.servercode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.UserSettingsRepository
import app.ui.servercode.ServerCodeListener
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode

/**
 * How a token screen asks for a server code (data signature or OCRA challenge): with the
 * method saved in the settings (manual entry or the QR scanner) or, without one, the choice sheet
 * (ServerCodeSelectionDialog), whose "save my choice" switch saves it. serverCodeType is
 * "DATA_SIGNATURE" or "OCRA" (the sheet's title). A typed code goes to onCode; onScan opens the
 * caller's scanner.
 */
object ServerCodeInput {

    fun start(
        fragment: Fragment,
        serverCodeType: String,
        settings: UserSettingsRepository,
        onScan: () -> Unit,
        onCode: (String) -> Unit,
    ) {
        when (settings.getSelectedEnterServerCodeType()) {
            SelectedChoiseForEnterServerCode.MANUALLY -> enterManually(fragment, settings, onCode)
            SelectedChoiseForEnterServerCode.CAMERA -> onScan()
            else -> ServerCodeSelectionDialog().apply {
                arguments = Bundle().apply { putString("server_code_type", serverCodeType) }
                cancelClickListener = View.OnClickListener { enterManually(fragment, settings, onCode) }
                confirmClickListener = View.OnClickListener { onScan() }
            }.show(fragment.childFragmentManager, "server_code_selection")
        }
    }

    /** The full-screen code entry; screenshots are blocked there unless the settings allow them. */
    fun enterManually(fragment: Fragment, settings: UserSettingsRepository, onCode: (String) -> Unit) {
        EnterServerCodeFragment().apply {
            arguments = Bundle().apply { putBoolean("is_blocked_screencast", !settings.isScreenshotAvailable()) }
            codeListener = ServerCodeListener { code -> onCode(code) }
        }.show(fragment.childFragmentManager, "enter_server_code")
    }
}

package ui.servercode

import android.view.View
import app.binding.ThreeItemBaseBinding
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode

/**
 * The "scan QR code" row of the server-code choice sheet: keeps the choice when "save my choice"
 * is on, then hands the click to the caller's confirmClickListener and closes the sheet.
 */
class ConfirmListener(
    private val dialog: ServerCodeSelectionDialog,
    private val binding: ThreeItemBaseBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.saveMyChoiseSwitchLayout.switcher.isChecked) {
            dialog.userSettingsRepository.setSelectedEnterServerCodeType(SelectedChoiseForEnterServerCode.CAMERA)
        }
        dialog.confirmClickListener?.onClick(view)
        dialog.dismiss()
    }
}

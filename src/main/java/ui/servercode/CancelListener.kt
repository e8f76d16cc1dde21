package ui.servercode

import android.view.View
import app.binding.ThreeItemBaseBinding
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode

/**
 * The "enter manually" row of the server-code choice sheet: keeps the choice when "save my choice"
 * is on, then hands the click to the caller's cancelClickListener and closes the sheet.
 */
class CancelListener(
    private val dialog: ServerCodeSelectionDialog,
    private val binding: ThreeItemBaseBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.saveMyChoiseSwitchLayout.switcher.isChecked) {
            dialog.userSettingsRepository.setSelectedEnterServerCodeType(SelectedChoiseForEnterServerCode.MANUALLY)
        }
        dialog.cancelClickListener?.onClick(view)
        dialog.dismiss()
    }
}

/*
 * Bottom sheet that asks the user to confirm or cancel a server-code choice, with a tinted switch
 * in a save-choice row. The host must set both click listeners before the view is created.
 * createContentView inflates the binding, and onViewCreated titles the sheet from the
 * server_code_type argument and wires the buttons.
 */
package ui.servercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui2.BaseBottomSheetDialogFragment
import com.pelrodor.android.R
import app.binding.ThreeItemBaseBinding
import app.listeners.ClickListenerSet1 as IconClickListener
import app.ui.tintSwitch

class ServerCodeSelectionDialog : BaseBottomSheetDialogFragment() {

    var confirmClickListener: View.OnClickListener? = null
    var cancelClickListener: View.OnClickListener? = null
    private var binding: ThreeItemBaseBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_enter_sever_code_selection, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If either listener is missing, the sheet dismisses itself at once and nothing is wired.
        if (cancelClickListener == null || confirmClickListener == null) {
            dismiss()
            return
        }

        dialog?.setOnShowListener(PeekHeightShowListener())

        binding?.apply {
            saveMyChoiseSwitchLayout.switcher.tintSwitch()

            // Any other or missing type keeps the title the layout already sets.
            when {
                arguments?.getString("server_code_type") == "DATA_SIGNATURE" -> {
                    labelText.setText(R.string.dataSignatureDialogTitle)
                }
                arguments?.getString("server_code_type") == "OCRA" -> {
                    labelText.setText(R.string.OCRAServerCodeDialogTitle)
                }
            }

            iconView.setOnClickListener(IconClickListener(this@ServerCodeSelectionDialog, 4))

            // Both button listeners get the dialog and the binding rather than the host's
            // listeners directly.
            leftButton.setClickListener(CancelListener(this@ServerCodeSelectionDialog, this))
            rightButton.setClickListener(ConfirmListener(this@ServerCodeSelectionDialog, this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after destroy, so the binding?.apply above is skipped if the view is recreated
        // late.
        binding = null
    }
}

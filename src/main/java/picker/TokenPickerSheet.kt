package picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.IconRowBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrodor.android.R

/**
 * The "add a token" chooser (layout dialog_add_token): scan a QR code or enter the token by hand.
 * The host sets the listeners before showing it; a pick closes the sheet first.
 */
class TokenPickerSheet : BottomSheetDialogFragment() {

    /** Called when the sheet goes away, whether by a pick, the close icon or a swipe. */
    var dismissListener: (() -> Unit)? = null

    /** Called with true for "Scan QR", false for "Add manually". */
    var pickListener: ((scanQr: Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IconRowBinding2>(inflater, R.layout.dialog_add_token, container, false)
        binding.icon.setOnClickListener { dismiss() }
        binding.rightContainer.setOnClickListener { pick(true) }
        binding.leftContainer.setOnClickListener { pick(false) }
        return binding.root
    }

    private fun pick(scanQr: Boolean) {
        val listener = pickListener
        dismiss()
        listener?.invoke(scanQr)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}

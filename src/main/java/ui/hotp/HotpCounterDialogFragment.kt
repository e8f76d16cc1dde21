/*
 * Shows the HOTP counter value from the "counter_value" argument in a bottom sheet, which a show
 * listener sizes to its content. The close icon and the OK button get the same listener class
 * under two import aliases, with only the numbers 3 and 4 to tell them apart.
 */
package ui.hotp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.DialogActionBinding
import ui.hotp.HotpCounterCloseListener as DismissClickListener
import ui.hotp.HotpCounterCloseListener as HotpCounterIncrementListener
import app.ui2.BaseBottomSheetDialogFragment
import com.pelrodor.android.R

class HotpCounterDialogFragment : BaseBottomSheetDialogFragment() {
    private var binding: DialogActionBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_verify_hotp_counter, container, false)

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(HotpCounterSheetShowListener())
        binding?.apply {
            closeIcon.setOnClickListener(HotpCounterIncrementListener(this@HotpCounterDialogFragment, 3))
            okButton.setOnClickListener(DismissClickListener(this@HotpCounterDialogFragment, 4))
            arguments?.also {
                // getInt gives 0 when the key is absent, and when there is no arguments bundle at
                // all the text stays as the layout sets it.
                val counterValue = it.getInt("counter_value")
                counterText.text = counterValue.toString()
            }
        }
    }
}

/*
 * Shows a bottom sheet with two action buttons and a close button, and a host supplies the click
 * handlers through the two public listener fields. The host must set both fields before the view
 * is created, because onViewCreated dismisses the sheet when either one is null. Tearing down the
 * view or the fragment clears the binding and both listeners, so a view created again later finds
 * them null and closes itself.
 */
package app.clicklisteners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ExportDataBaseBinding
import androidx.fragment.app.DialogFragment
import app.ui2.BaseBottomSheetDialogFragment
import com.pelrodor.android.R

class DataExportSelectionFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: ExportDataBaseBinding? = null

    /**
     * Exposed as a plain Java field so a host can assign it directly, and onViewCreated requires
     * it to be non-null.
     */
    @JvmField
    var primaryClickListener: View.OnClickListener? = null
    @JvmField
    var secondaryClickListener: View.OnClickListener? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_export_selection, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (secondaryClickListener == null || primaryClickListener == null) {
            dismiss()
            return
        }
        // Set before the sheet appears, so the show listener can make the peek height the full
        // content height.
        dialog?.setOnShowListener(ExportSelectionSheetShowListener())
        binding?.apply {
            closeButton.setOnClickListener(ExportSaveClickListener(this@DataExportSelectionFragment, 1))
            secondButton.setClickListener(FragmentClickListener(this@DataExportSelectionFragment, 0))
            firstButton.setClickListener(FragmentNavClickListener(this@DataExportSelectionFragment, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        primaryClickListener = null
        secondaryClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        primaryClickListener = null
        secondaryClickListener = null
    }
}

/**
 * Forwards to the binding's setClickHandler, so action buttons take a listener under this name.
 */
private fun app.binding.BaseActionBinding.setClickListener(listener: View.OnClickListener) = setClickHandler(listener)

/**
 * The sheet's close button (case 1 of the merged click listener the first commit names from
 * app.onboarding.thirdstep; no other screen uses that listener): closes the sheet.
 */
private class ExportSaveClickListener(private val sheet: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) = sheet.dismiss()
}

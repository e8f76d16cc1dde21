/*
 * Lets the user pick a six- or eight-digit output size, starting from the size in the navigation
 * arguments. The two check boxes act as a pair, where checking one clears the other. onCreateView
 * must build the binding before onViewCreated uses it. onViewCreated sets the starting box, then
 * wires the box listeners and the row, confirm and back click handlers. The two select methods do
 * the switching and record the choice in selectedLength.
 */
package com.pelrodor.android.ui.token.edit.size

import settings.theme.FragmentClickListener as ConfirmClickListener
import app.folder.addtoken.FragmentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.binding.BaseDigitsSettingsBinding
import android.widget.CompoundButton
import com.pelrodor.android.R
import app.database.AccountContract
import app.di.editfolder.NavigationClickListener
import editsize.EightLengthCheckBoxListener
import editsize.SizeArgs
import editsize.SixLengthClickListener

class EditTokenSizeFragment : Fragment() {

    companion object {
        /** Read (and not used) by the click listener of this screen's confirm button. */
        const val ZERO = 0
    }

    private val navArgs: SizeArgs by navArgs()
    private lateinit var binding: BaseDigitsSettingsBinding
    /**
     * Current choice. It is written only by the initial mapping in onViewCreated and by the
     * checked branches of the two select methods.
     */
    lateinit var selectedLength: AccountContract.OutputSize
    private lateinit var sixLengthCheckBoxListener: CompoundButton.OnCheckedChangeListener
    private lateinit var eightLengthCheckBoxListener: EightLengthCheckBoxListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sizeData is an enum name, and valueOf throws on an unknown one. Ordinal 0 checks six and
        // 1 checks eight; any other ordinal leaves both boxes clear and selectedLength unset.
        val size = AccountContract.OutputSize.valueOf(navArgs.sizeData).ordinal

        when (size) {
            0 -> {
                binding.sixLengthItem.checkBox.isChecked = true
                selectedLength = AccountContract.OutputSize.SIX
            }

            1 -> {
                binding.eightLengthItem.checkBox.isChecked = true
                selectedLength = AccountContract.OutputSize.EIGHT
            }
        }

        // The starting box is checked before any listener is attached, so setting it does not run
        // a select method.
        eightLengthCheckBoxListener = EightLengthCheckBoxListener(this)
        // Any change to the six box, whether checked or cleared, runs onSixLengthSelected.
        sixLengthCheckBoxListener = CompoundButton.OnCheckedChangeListener { _, _ -> onSixLengthSelected() }

        val sixLengthContainer = binding.sixLengthItem
        sixLengthContainer.title.setText(R.string.tokenFieldOTPLength6digits)

        val eightLengthContainer = binding.eightLengthItem
        eightLengthContainer.title.setText(R.string.tokenFieldOTPLength8digits)

        with(sixLengthContainer.checkBox) {
            setOnCheckedChangeListener(sixLengthCheckBoxListener)
        }
        eightLengthContainer.checkBox.setOnCheckedChangeListener(eightLengthCheckBoxListener)

        // Row taps and box changes are separate paths, because the rows get their own click
        // listeners besides the box listeners.
        sixLengthContainer.layout.setOnClickListener(SixLengthClickListener(this, 2))
        eightLengthContainer.layout.setOnClickListener(FragmentClickListener(this, 2))

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this, 4))
        binding.backButton.setOnClickListener(NavigationClickListener(this, 5))
    }

    /**
     * When the eight box is unchecked, this only checks it and leaves the rest to that box's
     * listener. When it is already checked, the six box is cleared with its listener detached;
     * otherwise onSixLengthSelected would run and check six again.
     */
    fun onEightLengthSelected() {
        val eightLengthBox = binding.eightLengthItem.checkBox
        if (!eightLengthBox.isChecked) {
            eightLengthBox.isChecked = true
        } else {
            with(binding.sixLengthItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(sixLengthCheckBoxListener)
            }
            selectedLength = AccountContract.OutputSize.EIGHT
        }
    }

    /**
     * Trace for a user clearing the six box: the listener calls this with the box unchecked, so
     * the box is checked again. That fires the listener once more and takes the else branch, so
     * tapping never leaves six cleared. The else branch detaches the eight box's listener while
     * clearing it, then restores it.
     */
    fun onSixLengthSelected() {
        val sixLengthBox = binding.sixLengthItem.checkBox
        if (!sixLengthBox.isChecked) {
            sixLengthBox.isChecked = true
        } else {
            with(binding.eightLengthItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(eightLengthCheckBoxListener)
            }
            selectedLength = AccountContract.OutputSize.SIX
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_token_size, container, false)
        return binding.root
    }
}

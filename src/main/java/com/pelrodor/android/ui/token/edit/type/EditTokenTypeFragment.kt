/*
 * Lets the user pick a token type among TOTP, HOTP and OCRA, starting from the type in the
 * navigation arguments, and sends the choice back as a fragment result. onCreateView inflates the
 * binding. onViewCreated checks the starting box, then wires the box listeners and row clicks.
 * Each select method keeps its box checked by clearing the other two, then records selectedType. A
 * click on the title view publishes selectedType and navigates up.
 */
package com.pelrodor.android.ui.token.edit.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.binding.BaseOtpTypeBinding
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelrodor.android.R
import app.database.AccountContract
import app.di.editfolder.BackClickListener
import app.di.editfolder.ChoiceClickListener
import app.di.editfolder.DialogActionClickListener
import edittype.HotpTypeCheckBoxListener
import edittype.OcraTypeCheckBoxListener
import edittype.TotpTypeCheckBoxListener
import edittype.TypeArgs

class EditTokenTypeFragment : Fragment() {

    companion object {
        /** Read (and not used) by the click listeners of this screen. */
        const val ZERO = 0
    }

    private val navArgs: TypeArgs by navArgs()
    private lateinit var binding: BaseOtpTypeBinding
    /**
     * Current choice and the value sent back. It is written by the initial mapping and by the
     * checked branches of the select methods.
     */
    private lateinit var selectedType: AccountContract.TokenType
    private lateinit var totpTypeCheckBoxListener: TotpTypeCheckBoxListener
    private lateinit var hotpTypeCheckBoxListener: HotpTypeCheckBoxListener
    private lateinit var ocraTypeCheckBoxListener: OcraTypeCheckBoxListener


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        totpTypeCheckBoxListener = TotpTypeCheckBoxListener(this)
        hotpTypeCheckBoxListener = HotpTypeCheckBoxListener(this)
        ocraTypeCheckBoxListener = OcraTypeCheckBoxListener(this)

        // typeData is an enum name, and valueOf throws on an unknown one. Ordinal 0 maps to TOTP,
        // 1 to HOTP and 2 to OCRA. Any other ordinal leaves all boxes clear and selectedType
        // unset, so a later title click would throw.
        val type = AccountContract.TokenType.valueOf(navArgs.typeData).ordinal
        // The binding items do not follow the type order: secondItem is OCRA, thirdItem is TOTP
        // and firstItem is HOTP. Every select method relies on this mapping.
        val ocraContainer = binding.secondItem
        val totpContainer = binding.thirdItem
        val hotpContainer = binding.firstItem

        when (type) {
            0 -> {
                totpContainer.checkBox.isChecked = true
                selectedType = AccountContract.TokenType.TOTP
            }

            1 -> {
                hotpContainer.checkBox.isChecked = true
                selectedType = AccountContract.TokenType.HOTP
            }

            2 -> {
                ocraContainer.checkBox.isChecked = true
                selectedType = AccountContract.TokenType.OCRA
            }
        }

        totpContainer.title.setText(R.string.tokenFieldTypeTOTP)
        hotpContainer.title.setText(R.string.tokenFieldTypeHOTP)
        ocraContainer.title.setText(R.string.tokenFieldTypeOCRA)

        // Listeners are attached only after the starting box is checked, so that check reaches no
        // listener.
        with(totpContainer.checkBox) {
            setOnCheckedChangeListener(totpTypeCheckBoxListener)
        }
        with(hotpContainer.checkBox) {
            setOnCheckedChangeListener(hotpTypeCheckBoxListener)
        }
        with(ocraContainer.checkBox) {
            setOnCheckedChangeListener(ocraTypeCheckBoxListener)
        }

        totpContainer.layout.setOnClickListener(ChoiceClickListener(this, 3))
        hotpContainer.layout.setOnClickListener(DialogActionClickListener(this, 2))
        // Only the OCRA row calls its select method directly; the TOTP and HOTP rows go through
        // listener objects.
        ocraContainer.layout.setOnClickListener { selectOcra() }

        hotpContainer.checkBox.setOnCheckedChangeListener(hotpTypeCheckBoxListener)
        ocraContainer.checkBox.setOnCheckedChangeListener(ocraTypeCheckBoxListener)

        // The result carries the enum under new_type_data with request key
        // change_type_request_key. The receiving screen must register on the same parent fragment
        // manager with that key. navigateUp runs right after, so the result reaches that screen
        // once it is active again.
        binding.titleView.setOnClickListener { parentFragmentManager.setFragmentResult("change_type_request_key", bundleOf("new_type_data" to selectedType)); findNavController().navigateUp() }
        binding.iconView.setOnClickListener(BackClickListener(this, 3))
    }

    /**
     * When the HOTP box is unchecked, this only checks it and leaves further work to its change
     * listener. When it is checked, the TOTP and OCRA boxes are cleared with their listeners
     * detached, so the clears reach no listener; the listeners are then restored.
     */
    fun selectHotp() {
        val hotpBox = binding.firstItem.checkBox
        if (!hotpBox.isChecked) {
            hotpBox.isChecked = true
        } else {
            with(binding.thirdItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(totpTypeCheckBoxListener)
            }
            with(binding.secondItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(ocraTypeCheckBoxListener)
            }
            selectedType = AccountContract.TokenType.HOTP
        }
    }

    /**
     * Same pattern for OCRA, clearing the TOTP and HOTP boxes. It is also the OCRA row's click
     * handler, so tapping an unchecked row only checks its box.
     */
    fun selectOcra() {
        val ocraBox = binding.secondItem.checkBox
        if (!ocraBox.isChecked) {
            ocraBox.isChecked = true
        } else {
            with(binding.thirdItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(totpTypeCheckBoxListener)
            }
            with(binding.firstItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(hotpTypeCheckBoxListener)
            }
            selectedType = AccountContract.TokenType.OCRA
        }
    }

    /**
     * Same pattern for TOTP: the HOTP and OCRA boxes are cleared before TOTP is recorded.
     */
    fun selectTotp() {
        val totpBox = binding.thirdItem.checkBox
        if (!totpBox.isChecked) {
            totpBox.isChecked = true
        } else {
            with(binding.firstItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(hotpTypeCheckBoxListener)
            }
            with(binding.secondItem.checkBox) {
                setOnCheckedChangeListener(null)
                isChecked = false
                setOnCheckedChangeListener(ocraTypeCheckBoxListener)
            }
            selectedType = AccountContract.TokenType.TOTP
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_token_type, container, false)
        return binding.root
    }
}

/*
 * A form for entering a token by hand. It has four text fields, each with its own length limit, a
 * switch, and rows and buttons whose pickers send answers back as fragment results under four
 * request keys. setupViews resets the per-view fields, configures the inputs and connects the
 * listeners. observeViewModel binds ten LiveData streams to observers and, once per view model,
 * sets the default OTP length text and starts loading token names. A dialog handle is created in
 * setupViews and dismissed in onDestroyView, so the two calls must stay paired.
 */
package com.pelrodor.android.ui.token.add.manually

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import app.binding.AddTokenManuallyBinding
import app.clicklisteners.FragmentNavClickListener
import app.clicklisteners.FragmentNavClickListener as ExportActionClickListener
import app.clicklisteners.FragmentClickListener as ExportSaveClickListener
import addtoken.LifetimeClickListener as SettingsClickListener
import addtoken.AlgorithmClickListener as SettingsToggleListener
import app.ui.observeLiveData
import app.ui.observeLiveDataWithLifecycle
import app.ui.AlertDialogsKt.setFragmentClickListeners
import app.ui.setupInputWithDefaults
import app.ui.tintSwitch
import app.ui2.BaseFragment
import addtoken.AlgorithmLabelObserver
import addtoken.AlgorithmResultHandler
import addtoken.ButtonEnabledObserver
import addtoken.CreatedTokenIdObserver
import addtoken.FailedToAddTokenObserver
import addtoken.LifetimeResultHandler
import addtoken.LoginErrorObserver
import addtoken.LoginTextChangedHandler
import addtoken.LoginValidationObserver
import addtoken.NavigationObserver
import addtoken.OutputSizeResultListener
import addtoken.TokenKeyErrorObserver
import addtoken.TokenTypeObserver
import addtoken.TokenTypeResultHandler
import com.pelrodor.android.R
import dialogs.DialogHandle
import dialogs.DialogHandles
import kotlinx.coroutines.launch
import pickers.TimestampPickerListener
import addtoken.FetchTokenNamesCoroutine
import androidx.lifecycle.viewModelScope
import settings.theme.FragmentClickListener
import settings.theme.SwitchCheckedListener
import androidx.fragment.app.FragmentResultListener

class AddTokenManuallyFragment : BaseFragment<AddTokenManuallyBinding, AddTokenManuallyViewModel>() {

    /**
     * Null until setupViews runs; it is dismissed and left in place in onDestroyView.
     */
    private var dialogHandle: DialogHandle? = null

    /**
     * These are plain public fields so outside listeners can read and write them; setupViews
     * resets both on every new view.
     */
    @JvmField var initialized = false

    @JvmField var selectedTimestamp: Long? = null

    companion object {
        /** Read (and not used) by the click listeners of this screen. */
        const val requestCode = 0

        /**
         * Lets outside classes reach the fragment's view model through a static call.
         */
        @JvmStatic fun requireViewModel(fragment: AddTokenManuallyFragment) = fragment.viewModel
    }

    override fun getLayoutId() = R.layout.fragment_add_token_manually

    override fun setupViews(binding: AddTokenManuallyBinding) {
        binding as AddTokenManuallyBinding
        binding.viewModel = viewModel

        // Each result creates a new handler instance, and results arrive only while this fragment,
        // as lifecycle owner, is at least STARTED.
        parentFragmentManager.setFragmentResultListener("change_size_request_key", this, FragmentResultListener { k, b -> OutputSizeResultListener(this).invoke(k, b) })
        parentFragmentManager.setFragmentResultListener("change_lifetime_request_key", this, FragmentResultListener { k, b -> LifetimeResultHandler(this).invoke(k, b) })
        parentFragmentManager.setFragmentResultListener("change_type_request_key", this, FragmentResultListener { k, b -> TokenTypeResultHandler(this).invoke(k, b) })
        parentFragmentManager.setFragmentResultListener("change_algorithm_request_key", this, FragmentResultListener { k, b -> AlgorithmResultHandler(this).invoke(k, b) })

        initialized = false
        selectedTimestamp = null

        val checksumSwitch = binding.inputLayout.switcher
        checksumSwitch.run {
            tintSwitch(this)
            // The switch starts checked each time the view is set up.
            isChecked = true
        }
        binding.itemHolderB.run {
            // The first field is capped at 20 characters; the next two fields allow 50 and the
            // token key allows 258.
            inputField.filters = arrayOf(InputFilter.LengthFilter(20))
            inputField.apply {
                // Only the keyboard type is changed here, so this field keeps the line behaviour
                // the layout gives it and shows Next as its action.
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(inputLayout, inputField, R.string.tokenFieldIssuer, iconButton, errorText, null, 48)
        }
        binding.itemHolderC.run {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            inputField.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                // Setting inputType with MULTI_LINE lets the text wrap. setRawInputType then
                // removes that flag from what the keyboard sees, so the keyboard offers the Next
                // action instead of a newline key.
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(inputLayout, inputField, R.string.tokenFieldLogin, iconButton, errorText, null, 48)
        }
        binding.itemHolderA.run {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            inputField.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(inputLayout, inputField, R.string.tokenFieldAdditionalInfo, iconButton, errorText, null, 48)
        }
        binding.itemHolderD.run {
            // Unlike the three fields above, the token key sets no imeOptions.
            inputField.filters = arrayOf(InputFilter.LengthFilter(258))
            inputField.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            setupInputWithDefaults(inputLayout, inputField, R.string.tokenFieldTokenKey, iconButton, errorText, null, 48)
        }

        // Finishes the whole host activity instead of navigating back inside it.
        binding.captionB.setOnClickListener { requireActivity().finish() }
        binding.buttonC.setClickListener(ExportSaveClickListener(this, 2))
        binding.buttonD.setClickListener(ExportActionClickListener(this, 2))
        binding.buttonB.setClickListener(SettingsClickListener(this, 1))
        binding.buttonA.setClickListener(SettingsToggleListener(this, 1))
        checksumSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        binding.captionA.setOnClickListener(FragmentClickListener(this, 3))
        binding.iconHolder.tryAgainView.run {
            // The retry view starts hidden on every new view.
            visibility = View.GONE
        }
        // The returned handle is kept so that onDestroyView can dismiss the dialog.
        dialogHandle = DialogHandles.show(requireActivity(), TimestampPickerListener(this))

        setFragmentClickListeners(
            this, listOf(
                binding.bottomContainer, binding.topContainer, checksumSwitch
            )
        )
    }

    override fun observeViewModel(binding: AddTokenManuallyBinding) {
        binding as AddTokenManuallyBinding
        val viewModel = viewModel as AddTokenManuallyViewModel

        observeLiveData(this, viewModel.nameText, LoginErrorObserver(binding))
        observeLiveData(this, viewModel.keyText, TokenKeyErrorObserver(binding))
        observeLiveData(this, viewModel.navigationCommands, NavigationObserver(this))
        observeLiveData(this, viewModel.saveEnabled, ButtonEnabledObserver(binding))
        observeLiveData(this, viewModel.navigationEvents, FailedToAddTokenObserver(binding, this))
        observeLiveDataWithLifecycle(this, viewModel.accountText, LoginTextChangedHandler(this))
        observeLiveDataWithLifecycle(this, viewModel.hintText, LoginValidationObserver(this))
        observeLiveData(this, viewModel.lifetimeEvents, CreatedTokenIdObserver(this))
        observeLiveData(this, viewModel.tokenTypeLiveData, TokenTypeObserver(binding, this))
        observeLiveData(this, viewModel.algorithmLiveData, AlgorithmLabelObserver(binding, this))

        // isSaving lives in the view model, so the default length text and the name fetch run only
        // on the first observeViewModel and not again after the view is recreated.
        if (viewModel.isSaving.not()) {
            viewModel.isSaving = true
            viewModel.lifetimeText.value = viewModel.stringProvider.getString(R.string.tokenFieldOTPLength6digits)
            // The launching coroutine's own scope is passed to invoke.
            viewModel.viewModelScope.launch { FetchTokenNamesCoroutine(viewModel).invoke(this) }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view; the ?. skips this step
        // if setupViews never ran.
        dialogHandle?.dismiss()
        super.onDestroyView()
    }
}

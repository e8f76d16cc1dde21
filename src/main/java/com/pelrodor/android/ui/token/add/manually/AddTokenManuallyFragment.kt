package com.pelrodor.android.ui.token.add.manually

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import app.binding.AddTokenManuallyBinding
import app.clicklisteners.FragmentNavClickListener
import app.onboarding.thirdstep.ExportActionClickListener
import app.onboarding.thirdstep.ExportSaveClickListener
import app.settings.main.SettingsClickListener
import app.settings.main.SettingsToggleListener
import app.ui.observeLiveData
import app.ui.observeLiveDataWithLifecycle
import app.ui.setFragmentClickListeners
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
import results.FragmentResults
import scopes.viewModelScope
import settings.theme.FragmentClickListener
import settings.theme.SwitchCheckedListener
import strings.StringResolver

/**
 * Form for entering a token by hand. Output size, lifetime, type and algorithm come back through
 * the request keys registered in setupViews.
 */
class AddTokenManuallyFragment : BaseFragment() {

    private var dialogHandle: DialogHandle? = null

    private var initialized = false

    private var selectedTimestamp: Long? = null

    private fun getViewModel() = viewModel as AddTokenManuallyViewModel

    override fun getLayoutId() = R.layout.fragment_add_token_manually

    override fun setupViews(binding: ViewDataBinding) {
        binding as AddTokenManuallyBinding
        binding.viewModel = getViewModel()

        FragmentResults.setResultListener(this, "change_size_request_key", OutputSizeResultListener(this))
        FragmentResults.setResultListener(this, "change_lifetime_request_key", LifetimeResultHandler(this))
        FragmentResults.setResultListener(this, "change_type_request_key", TokenTypeResultHandler(this))
        FragmentResults.setResultListener(this, "change_algorithm_request_key", AlgorithmResultHandler(this))

        // Reset on every view setup, so a recreated view does not inherit the previous flag or
        // picked timestamp.
        initialized = false
        selectedTimestamp = null

        val checksumSwitch = binding.checksumSwitchLayout.switcher
        checksumSwitch.run {
            tintSwitch(this)
            // The checksum switch starts on every time the view is built, whatever the view model
            // holds.
            isChecked = true
        }
        binding.itemHolderB.run {
            // Length limits are 20 here, 50 for itemHolderC and itemHolderA, and 258 for
            // itemHolderD. Assigning the array replaces any filters already on the field.
            inputField.filters = arrayOf(InputFilter.LengthFilter(20))
            inputField.apply {
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(til, inputField, R.string.tokenFieldIssuer, iconButton, helperLabel, null, 48)
        }
        binding.itemHolderC.run {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            inputField.apply {
                // inputType makes the view multi-line. setRawInputType then replaces the type
                // reported to the keyboard, so it sees sentence capitalisation without the
                // multi-line flag and can offer the Next action.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(til, inputField, R.string.tokenFieldLogin, iconButton, helperLabel, null, 48)
        }
        binding.itemHolderA.run {
            inputField.filters = arrayOf(InputFilter.LengthFilter(50))
            inputField.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
            setupInputWithDefaults(til, inputField, R.string.tokenFieldAdditionalInfo, iconButton, helperLabel, null, 48)
        }
        binding.itemHolderD.run {
            // Unlike the other fields, no imeOptions are set here.
            inputField.filters = arrayOf(InputFilter.LengthFilter(258))
            inputField.apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            }
            setupInputWithDefaults(til, inputField, R.string.tokenFieldTokenKey, iconButton, helperLabel, null, 48)
        }

        binding.secondLabel.setOnClickListener(FragmentNavClickListener(this, 3))
        binding.buttonC.setClickListener(ExportSaveClickListener(this, 2))
        binding.buttonD.setClickListener(ExportActionClickListener(this, 2))
        binding.buttonB.setClickListener(SettingsClickListener(this, 1))
        binding.buttonA.setClickListener(SettingsToggleListener(this, 1))
        checksumSwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 1))
        binding.firstLabel.setOnClickListener(FragmentClickListener(this, 3))
        binding.viewFailedToAddToken.tvTryAgainAddToken.run {
            visibility = View.GONE
        }
        // The handle is kept so onDestroyView can dismiss it. A new dialog is shown on every view
        // setup.
        dialogHandle = DialogHandles.show(requireActivity(), TimestampPickerListener(this))

        setFragmentClickListeners(
            this, listOf(
                binding.clRoot, binding.clContent, checksumSwitch
            )
        )
    }

    override fun observeViewModel(binding: ViewDataBinding) {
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

        // isSaving lives on the view model, so the default six-digit lifetime text and the
        // token-name fetch happen once per view model, not on each view recreation.
        if (viewModel.isSaving.not()) {
            viewModel.isSaving = true
            viewModel.lifetimeText.value = StringResolver.resolve(viewModel.stringProvider, R.string.tokenFieldOTPLength6digits)
            viewModel.viewModelScope.launch { viewModel.fetchTokenNames() }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not outlive this view.
        dialogHandle?.dismiss()
        super.onDestroyView()
    }
}

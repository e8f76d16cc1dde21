package com.pelrodor.android.ui.onboarding.third_step

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.OnboardingLayoutBinding
import app.confirmoperation.ActionClickListener
import app.confirmoperation.FragmentClickListenerFive
import app.onboarding.thirdstep.ActionToEnterPinDirections
import app.onboarding.thirdstep.OnboardingThirdStepViewModel
import app.onboarding.thirdstep.parseNewToken
import app.qr.scanner.BarcodeResult
import app.settings.UserSettingsRepository
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import com.pelrodor.android.ui.token.add.root.AddTokenActivity
import kotlinx.coroutines.launch

/**
 * Third onboarding step: add the first token by scanning its QR code, or skip it ("not now").
 * Either way the app is entered next: the PIN screen when a PIN is set, else the token list.
 */
class OnboardingThirdStepFragment : BaseFragment<ViewDataBinding, OnboardingThirdStepViewModel>() {

    /** Set by the injector (OnboardingThirdStepInjector). */
    lateinit var userSettingsRepository: UserSettingsRepository

    /** Set by the add-token button (ActionClickListener kind 1) before navigateNext. */
    @JvmField
    var fromOnboarding = false

    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val barcode: BarcodeResult? = result.data?.getParcelableExtra("barcode_object")
            if (result.resultCode == Activity.RESULT_OK && barcode != null) {
                viewModel.viewModelScope.launch { viewModel.parseNewToken(Uri.parse(barcode.displayValue)) }
            } else if (result.data?.getStringExtra("error") != null) {
                showFailedToAddToken()
            }
        }

    private var isGoogleImport = false

    override fun getLayoutId(): Int = R.layout.fragment_onboarding_third_step

    override fun bindViews(binding: ViewDataBinding) {
        binding as OnboardingLayoutBinding
        // Add a token (btnAddNewToken), skip (tvNotNow), back (ivBack), import from another
        // authenticator app (the next-screen row).
        binding.titleView.setOnClickListener(ActionClickListener(this, 1))
        binding.descriptionView.setOnClickListener(FragmentClickListenerFive(this, 1))
        binding.backImage.setOnClickListener { findNavController().navigateUp() }
        binding.switchButton.rootLayout.setOnClickListener {
            isGoogleImport = true
            checkCameraPermission()
        }
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        observeLiveData(viewModel.parseErrorEvent) { showFailedToAddToken() }
        observeLiveData(viewModel.newTokenIdEvent) { tokenId ->
            startActivity(AddTokenActivity.IntentBuilder.createIntent(requireActivity(), tokenId))
            viewModel.goToMainScreen()
        }
        observeLiveData(viewModel.nextStepState) { enterApp() }
    }

    /** Scans the first token's QR code, after the camera permission (BaseFragment asks for it). */
    fun navigateNext() {
        isGoogleImport = false
        checkCameraPermission()
    }

    override fun onCameraPermissionGranted() {
        scanLauncher.launch(QrScannerActivity.IntentFactory.createIntent(requireActivity(), isGoogleImport))
    }

    private fun enterApp() {
        if (userSettingsRepository.isPincodeSet()) {
            findNavController().navigate(ActionToEnterPinDirections(ReasonEnterPin.ENTER_APP))
        } else {
            findNavController().navigate(R.id.action_onboardingThirdStepFragment_to_tokenListRootFragment)
        }
    }

    private fun showFailedToAddToken() {
        (binding as OnboardingLayoutBinding?)?.tipBinding?.rootLayout?.visibility = View.VISIBLE
    }

    companion object {
        const val initialIndex = 0
    }
}

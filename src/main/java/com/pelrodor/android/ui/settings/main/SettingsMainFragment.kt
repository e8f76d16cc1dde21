/*
 * Drives the main settings screen: it binds one click listener per settings row, forwards
 * view-model LiveData to small handler objects, and launches view-scoped coroutines that keep that
 * LiveData current. Two results come back from other screens: a QR scan, matched by request code
 * 22383, and a FIDO2 credential-creation result from the launcher. Each is turned into a job
 * stored in the view model's pendingJob. State that must outlive one view lives on
 * SettingsMainViewModel (isDeleting, isPasskeyFlowActive, nfcTotp), so a recreated view sees the
 * earlier values. onDestroyView releases the NFC request, the backup service and the push-token
 * service that the view used.
 */
package com.pelrodor.android.ui.settings.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import settingsmain.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import app.ui2.ActionDispatcher as LoadableView
import app.clicklisteners.FragmentClickListener
import app.clicklisteners.FragmentNavClickListener
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.pelrodor.android.R
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import app.confirmoperation.ActionClickListener
import app.confirmoperation.NavClickListener
import app.binding.BaseSettingsBinding
import app.di.editfolder.ChoiceClickListener
import app.di.editfolder.MixedActionClickListener
import app.di.editfolder.NavigationClickListener
import app.di.editfolder.SettingsClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.observeLiveData
import app.request.RequestSession as NfcRequestSession
import app.qr.scanner.BarcodeResult
import app.settings.main.AddTokenResultHandler
import settingsmain.BackClickListener
import settingsmain.BackupNotificationHandler
import app.settings.main.ConfirmEventHandler
import app.settings.main.DeleteBackupCountdownHandler
import app.settings.main.DeletePushTokenCountdownHandler
import app.settings.main.DeletingPushTokensSubscription
import settingsmain.ErrorEventsHandler
import app.settings.main.ExportedTokensLabelHandler
import app.settings.main.FailedTokenVisibilityHandler
import app.settings.main.FetchAllPushTokensCoroutine
import app.settings.main.FidoRegisterHandler
import settingsmain.FirstLayoutClickListener
import app.settings.main.HandleTransferedTokensCoroutine
import app.settings.main.ImportResultHandler
import app.settings.main.ParseNewTokenCoroutine
import settingsmain.PinCreatedListener
import settingsmain.PinDeletedListener
import app.settings.main.PublicKeyCredentialFinishCoroutine
import app.settings.main.PushNotificationToggleHandler
import settingsmain.PushTokensVisibilityHandler
import settingsmain.SettingsMainArgs
import app.settings.main.SettingsMainViewModel
import app.settings.main.SettingsNavigationHandler
import app.settings.main.SubscribeDeletingBackupCoroutine
import app.settings.main.SubscribeDeletingBackupFlagCoroutine
import app.settings.main.SubscribeDeletingPushTokensCoroutine
import app.settings.main.SyncStateToggleHandler
import app.settings.main.TimeSyncResultHandler
import settingsmain.TitleClickListener
import settingsmain.ToggleStateHandler
import app.settings.main.TransferredTokensVisibilityHandler
import settingsmain.PushTokensClickListener
import settingsmain.UndoBackupDeleteClickListener
import settingsmain.ScreenCaptureClickListener
import settingsmain.DataTransferClickListener

/**
 * The binding is typed as ViewDataBinding here and cast to BaseSettingsBinding inside each
 * override that needs its fields.
 */
class SettingsMainFragment : BaseFragment<ViewDataBinding, SettingsMainViewModel>() {

    companion object {
        @JvmField
        val defaultValue: Int = 0
        const val stable = 0
    }

    lateinit var appCompatDelegate: AlertDialog

    /** Set by SettingsMainFragmentInjector. */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    /**
     * Resolved on first access, so requireActivity is not called while the fragment is being
     * constructed. The cast throws ClassCastException if the host activity is not a LoadableView.
     */
    val loadableViewLazy = lazy { requireActivity() as LoadableView }

    /** The host's dispatcher under the name the Java handlers read. */
    @JvmField
    val actionDispatcher = loadableViewLazy

    /** The time-sync result dialog; the next result dismisses it. */
    @JvmField
    var timeSyncDialog: AlertDialog? = null

    /**
     * Registration happens in a property initializer, that is at construction time, which
     * satisfies the rule that result launchers must be registered before the fragment is created.
     */
    val credentialLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleCreateCredentialResult
    )

    /** The credential launcher under the name IntentSenderLauncherHandler reads. */
    @JvmField
    val fidoRegisterLauncher = credentialLauncher

    /**
     * The arguments are read when value is first accessed; FragmentArgumentsProvider throws if the
     * fragment has no arguments at that point.
     */
    val argsLazy = androidx.navigation.NavArgsLazy(SettingsMainArgs::class, FragmentArgumentsProvider(this))

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings_main
    }

    /**
     * Back from this screen dispatches this fragment's class to the host and then finishes the
     * entire host activity. The method returns true on every call.
     */
    override fun canNavigateBack(): Boolean {
        loadableViewLazy.value.dispatch(SettingsMainFragment::class)
        requireActivity().finish()
        return true
    }

    override fun setupViews(binding: ViewDataBinding) {
        // Throws ClassCastException if fragment_settings_main does not inflate to a
        // BaseSettingsBinding; every binding field used below relies on this cast.
        binding as BaseSettingsBinding
        binding.toolbar.onBackClick = BackClickListener(this)
        binding.eighthLayout.setOnClickListener(ActionClickListener(this, 4))
        binding.titleView.setOnClickListener(TitleClickListener(this, 0))
        binding.firstLayout.setOnClickListener(FirstLayoutClickListener(this, 0))
        binding.ninthLayout.setOnClickListener(app.folder.addtoken.FragmentClickListener(this, 1))
        binding.fourthLayout.setOnClickListener(settings.theme.FragmentClickListener(this, 2))
        binding.fifthLayout.setOnClickListener(NavigationClickListener(this, 4))
        binding.fourteenthLayout.setOnClickListener(MixedActionClickListener(this, 3))
        binding.seventhLayout.setOnClickListener(settingsmain.FaqClickListener(this))
        binding.tenthLayout.setOnClickListener(SettingsClickListener(this, 2))
        binding.thirdLayout.setOnClickListener(ChoiceClickListener(this, 2))
        binding.secondLayout.setOnClickListener(NavClickListener(this, 4))
        binding.sixthLayout.setOnClickListener(DataTransferClickListener(this))
        binding.thirteenthLayout.setOnClickListener(ScreenCaptureClickListener(this))
        binding.eleventhLayout.setOnClickListener(PushTokensClickListener(this))
        // The two remaining-time panels share one layout. Only their title text and undo listener
        // tell them apart.
        binding.firstRemainingTimeBinding.titleText.setText(R.string.removeAlertBackupRemoved)
        binding.firstRemainingTimeBinding.undoDeleteText.setOnClickListener(
            UndoBackupDeleteClickListener(
                this
            )
        )
        binding.secondRemainingTimeBinding.titleText.setText(R.string.removeAlertPushTokenRemoved)
        binding.secondRemainingTimeBinding.undoDeleteText.setOnClickListener(FragmentClickListener(this, 1))
        binding.tryAgainBinding.tryAgainView.setOnClickListener(
            FragmentNavClickListener(
                this, 1
            )
        )
        // The keys must match the ones the PIN screens use when they set their results; an
        // unmatched key simply never fires.
        setFragmentResultListener("pin_deleted_key", PinDeletedListener(binding, this))
        setFragmentResultListener("pin_created_key", PinCreatedListener(binding, this))
        // Open the push tokens screen once when the arguments ask for it
        if (argsLazy.value.shouldOpenTokenPush && !getViewModel<SettingsMainViewModel>().isPasskeyFlowActive) {
            // The flag is set before navigating. Because it lives on the view model rather than
            // the view, a view recreated on return from the push tokens screen does not navigate
            // there again.
            getViewModel<SettingsMainViewModel>().isPasskeyFlowActive = true
            // The flag is passed on to the destination, so the push tokens screen also knows it
            // was opened from the arguments.
            findNavController().navigate(R.id.action_settingsMainFragment_to_pushTokensFragmentNoExitAnims, Bundle().apply {
                putBoolean("shouldOpenTokenPush", true)
            })
        }
    }

    /** Asks for a store review (errorEvents, settingsmain.ErrorEventsHandler). */
    fun askForReview() = requestAppReview()

    override fun onCameraPermissionGranted() {
        // The request code here must equal the one onActivityResult checks.
        startActivityForResult(QrScannerActivity.createIntent(requireActivity(), true), 22383)
    }

    /**
     * Cases: RESULT_OK (-1) from the scanner with data parses the barcode; a non-OK scanner result
     * carrying an "error" extra shows a toast. A non-OK scanner result without that extra, or a
     * result for any other request code, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -1) {
            if (requestCode == 22383 && data != null) {
                val barcode = data.getParcelableExtra<BarcodeResult>("barcode_object")
                val reference = getViewModel<SettingsMainViewModel>()
                val uri = Uri.parse(barcode?.displayValue)
                // The parse runs in viewModelScope, so it continues after this view is destroyed.
                // Its job replaces whatever pendingJob held before.
                reference.pendingJob = reference.viewModelScope.launch(block = ParseNewTokenCoroutine(uri, reference, null))
            }
        } else if (requestCode == 22383) {
            val stringExtra = data?.getStringExtra("error")
            if (stringExtra != null) {
                showToast(getString(R.string.scanQrError))
            }
        }
    }

    /**
     * isDeleting is false only on the view model's first view, which merely sets it. On later
     * views, a launch count of 20 or more emits errorEvents and resets the count; for example, 20
     * emits and resets, while 19 does nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val reference = getViewModel<SettingsMainViewModel>()
        if (reference.isDeleting) {
            val rateUsUseCase = reference.rateUsUseCase
            if (rateUsUseCase.storage.getLaunchCount() >= 20) {
                reference.errorEvents.emit(Unit)
                rateUsUseCase.storage.reset()
            }
        } else {
            reference.isDeleting = true
        }
        // The check above runs before the base class creates the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val reference = getViewModel<SettingsMainViewModel>()
        val requestTracker = reference.nfcTotp
        val nfcCompletionTokenCallback = reference.nfcCompletionTokenCallback
        // The identity check cancels the NFC request only when it is still wired to this view
        // model's completion callback. A request serving another callback keeps running.
        if (requestTracker != null && requestTracker.callback === nfcCompletionTokenCallback) {
            requestTracker.cancel(NfcRequestSession.CancelReason.CANCELLED_BY_USER)
        }
        // The listener is removed whether or not the request was cancelled; the safe call covers a
        // null nfcTotp.
        reference.nfcTotp?.removeListener(nfcCompletionTokenCallback)
        // Both services are cancelled on every view teardown, so a countdown or deletion they run
        // does not continue past the view.
        reference.backupService.cancel()
        reference.pushTokenPushService.cancel()
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        binding as BaseSettingsBinding
        val reference = getViewModel<SettingsMainViewModel>()
        // Each handler receives either the binding, for pure visibility or text updates, or the
        // fragment, when it must navigate, show dialogs or call back into it. All observers use
        // the fragment itself as lifecycle owner.
        observeLiveData(this, reference.loadingState, TransferredTokensVisibilityHandler(binding))
        observeLiveData(this, reference.badgeCount, ExportedTokensLabelHandler(binding, this))
        observeLiveData(this, reference.navigationEvents, SettingsNavigationHandler(this))
        observeLiveData(this, reference.refreshEvents, FailedTokenVisibilityHandler(binding, this))
        observeLiveData(this, reference.countEvents, ImportResultHandler(this))
        observeLiveData(this, reference.progressEvents, TimeSyncResultHandler(this))
        observeLiveData(this, reference.firstTimeEvents, DeleteBackupCountdownHandler(this))
        observeLiveData(this, reference.errorEvents, ErrorEventsHandler(this))
        observeLiveData(this, reference.backupNotificationState, BackupNotificationHandler(binding))
        observeLiveData(this, reference.toggleState, ToggleStateHandler(this))
        observeLiveData(this, reference.hasPushTokens, PushTokensVisibilityHandler(binding))
        observeLiveData(this, reference.deletingInProgress, PushNotificationToggleHandler(this))
        observeLiveData(this, reference.lastTimeEvents, DeletePushTokenCountdownHandler(this))
        observeLiveData(this, reference.updatedTimeEvents, AddTokenResultHandler(this))
        observeLiveData(this, reference.isPasskeyEnabled, SyncStateToggleHandler(this))
        observeLiveData(this, reference.passkeyOptionsEvents, FidoRegisterHandler(this))
        observeLiveData(this, reference.passkeyResultEvents, ConfirmEventHandler(this))
        val context = Dispatchers.Main
        // These run in the view's lifecycle scope on Main (they set LiveData), so they end with the view and are
        // launched again for the next view.
        viewLifecycleOwner.lifecycleScope.launch(context, block = HandleTransferedTokensCoroutine(reference, null))
        viewLifecycleOwner.lifecycleScope.launch(context, block = SubscribeDeletingBackupCoroutine(reference, null))
        viewLifecycleOwner.lifecycleScope.launch(context, block = SubscribeDeletingBackupFlagCoroutine(reference, null))
        viewLifecycleOwner.lifecycleScope.launch(context, block = SubscribeDeletingPushTokensCoroutine(reference, null))
        viewLifecycleOwner.lifecycleScope.launch(context, block = DeletingPushTokensSubscription(reference, null))
        viewLifecycleOwner.lifecycleScope.launch(context, block = FetchAllPushTokensCoroutine(reference, null))
    }

    /**
     * Four outcomes. A non-OK result shows the cancelled message. OK with bytes is deserialized
     * and finished on Main. A deserialization failure shows the try-again overlay. OK without bytes
     * shows the credential error. Each overlay is skipped silently when the binding or its
     * sub-binding is null.
     */
    private fun handleCreateCredentialResult(result: ActivityResult) {
        // The extra is read before the result code is checked; it is only used on the OK path.
        val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
        // -1 is Activity.RESULT_OK; any other code means the user or system cancelled the
        // credential flow.
        if (result.resultCode != -1) {
            val binding = getBinding<BaseSettingsBinding>()
            if (binding == null) return
            val failedServerCodeBinding = binding.failedServerCodeBinding ?: return
            failedServerCodeBinding.titleView.setText(R.string.cancelledUserAuthFido)
            showOverlay(failedServerCodeBinding.clRoot, true)
        } else if (bytes != null) {
            try {
                val credential = PublicKeyCredential.deserializeFromBytes(bytes)
                val response = credential.response
                // The authenticator can return an error response inside a successfully
                // deserialized credential. The passkey toggle is then turned off and nothing is
                // sent to the finish coroutine.
                if (response is AuthenticatorErrorResponse) {
                    getViewModel<SettingsMainViewModel>().isPasskeyEnabled.setValue(false)
                    val errorMessage = response.errorMessage
                    // With a null message, no overlay is shown at all; the method just returns.
                    if (errorMessage != null) {
                        val binding2 = getBinding<BaseSettingsBinding>()
                        if (binding2 != null) {
                            val failedServerCodeBinding2 = binding2.failedServerCodeBinding
                            if (failedServerCodeBinding2 != null) {
                                failedServerCodeBinding2.titleView.text = errorMessage
                                showOverlay(failedServerCodeBinding2.clRoot, true)
                            }
                            return
                        }
                    }
                    return
                }
                val reference = getViewModel<SettingsMainViewModel>()
                // Only a credential with a non-error response reaches the finish step. It runs on
                // Main in viewModelScope, and its job replaces pendingJob.
                reference.pendingJob = reference.viewModelScope.launch(Dispatchers.Main, block = PublicKeyCredentialFinishCoroutine(reference, credential, null))
            } catch (t: Throwable) {
                // Catches anything thrown by deserialization or the steps after it. In every such
                // case the passkey toggle is turned off before the retry overlay is attempted.
                getViewModel<SettingsMainViewModel>().isPasskeyEnabled.setValue(false)
                val binding3 = getBinding<BaseSettingsBinding>()
                val rootLayout = binding3?.tryAgainBinding?.rootLayout ?: return
                showOverlay(rootLayout, true)
            }
        } else {
            val binding4 = getBinding<BaseSettingsBinding>()
            if (binding4 == null) return
            val failedServerCodeBinding3 = binding4.failedServerCodeBinding ?: return
            failedServerCodeBinding3.titleView.setText(R.string.credentialErrorFido)
            showOverlay(failedServerCodeBinding3.clRoot, true)
        }
    }

    /**
     * Supplies the Bundle that NavArgsLazy needs. The arguments are read again on each invoke, and
     * IllegalStateException is thrown when they are null.
     */
    class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

        override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

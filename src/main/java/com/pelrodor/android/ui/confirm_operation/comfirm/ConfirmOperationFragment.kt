/*
 * Shows a pushed operation for the user to approve or reject. It copies the push notification from
 * the navigation arguments into the view model and turns its detail map into list rows. It then
 * ties each LiveData stream to a handler object. Accept and reject clicks set confirmedLiveData to
 * true and launch a coroutine in the view model scope, keeping the Job on the view model. The
 * FIDO2 signing result comes back through signLauncher, which either launches
 * PublicKeyCredentialConfirmation or shows a message in the header overlay.
 */
package com.pelrodor.android.ui.confirm_operation.comfirm

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui2.BaseFragment
import app.ui2.ActionDispatcher
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.pelrodor.android.R
import app.confirmoperation.AdapterListUpdater
import app.confirmoperation.ApprovalStateObserver
import app.confirmoperation.ApproveNavigator
import app.confirmoperation.ConfirmOperationAdapter
import app.confirmoperation.ConfirmOperationArgs
import app.confirmoperation.ConfirmOperationData
import app.confirmoperation.ConfirmTextHandler
import app.confirmoperation.FidoSignRequester
import app.confirmoperation.MapOpener
import app.confirmoperation.MapVisibilityBinder
import app.confirmoperation.PushExpiredHandler
import app.confirmoperation.PushNotificationViewModel
import app.confirmoperation.RejectNavigator
import app.confirmoperation.TextBinder
import app.binding.ListScreenBaseBinding2
import app.confirmoperation.AcceptConfirmationContinuation
import app.confirmoperation.PublicKeyCredentialConfirmation
import app.confirmoperation.RejectConfirmationCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.ui.observeLiveData

class ConfirmOperationFragment : BaseFragment<ListScreenBaseBinding2, PushNotificationViewModel>() {

    private val args: ConfirmOperationArgs by navArgs()

    lateinit var adapter: ConfirmOperationAdapter

    /** Set by the fragment's injector (ConfirmOperationFragmentInjector). */
    lateinit var userSettingsRepository: app.settings.UserSettingsRepository

    /**
     * The cast runs only on first access and throws ClassCastException if the host activity is not
     * an ActionDispatcher, so the value is never null.
     */
    val loadableView: Lazy<ActionDispatcher?> = lazy { requireActivity() as ActionDispatcher }

    // Handles the result of the FIDO2 signing intent
    val signLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Each failure branch assigns this exactly once, while the success path returns early,
            // so a val is enough.
            val messageResourceId: Int

            val credentialBytes = it.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")

            // The result code is checked before the extra, so a cancelled flow shows the cancel
            // message even when data is present.
            if (it.resultCode != Activity.RESULT_OK) {
                messageResourceId = R.string.cancelledUserAuthFido
            } else if (credentialBytes == null) {
                messageResourceId = R.string.credentialErrorFido
            } else {
                try {
                    val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
                    val errorResponse = credential.response

                    // An authenticator error shows its own message only when it is non-null,
                    // otherwise nothing is shown, because the return below skips the generic
                    // message either way.
                    if (errorResponse is AuthenticatorErrorResponse) {
                        errorResponse.errorMessage?.let { message -> showMessage(message) }
                    } else {
                        // The view model is marked confirmed before the confirmation coroutine
                        // starts, and its Job is kept in signJob.
                        viewModel.confirmedLiveData.value = true
                        viewModel.signJob = viewModel.viewModelScope.launch {
                            PublicKeyCredentialConfirmation(viewModel, credential)()
                        }
                    }
                    return@registerForActivityResult
                } catch (ignored: Throwable) {
                    messageResourceId = R.string.confirmOperationAcceptError
                }
            }

            showMessage(getString(messageResourceId))
        }

    override fun bindViews(binding: ListScreenBaseBinding2) {
        // The adapter field is set here, so reading it before bindViews throws
        // UninitializedPropertyAccessException.
        binding.list.adapter = ConfirmOperationAdapter().also { adapter = it }

        with(binding) {
            // This closes the activity without sending a rejection.
            secondIcon.setOnClickListener { requireActivity().finish() }
            // The reject job is stored in acceptPushJob, the same field the accept button writes,
            // so the later click replaces the reference.
            secondFrame.setOnClickListener { viewModel.confirmedLiveData.value = true; viewModel.acceptPushJob = viewModel.viewModelScope.launch { RejectConfirmationCoroutine(viewModel)() } }

            // Accept runs on Dispatchers.IO, and the cast lets AcceptConfirmationContinuation
            // serve as the launch block, with null where the signing path passes a credential.
            firstFrame.setOnClickListener { viewModel.confirmedLiveData.value = true; viewModel.acceptPushJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = AcceptConfirmationContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit) }

            // Four views share this click action, and the resulting locationEvent is handled by
            // MapOpener.
            thirdIcon.setOnClickListener { viewModel.emitLocation() }
            container.setOnClickListener { viewModel.emitLocation() }

            firstIcon.setOnClickListener { viewModel.emitLocation() }
            with(titleView) {
                setOnClickListener { viewModel.emitLocation() }
            }
        }
    }

    override fun observeViewModel(binding: ListScreenBaseBinding2) {
        with(viewModel) {
            // Fill the view model from the push notification passed in the arguments
            pushNotificationData = args.pushNotificationData

            val confirmOperationData = arrayListOf<ConfirmOperationData>()
            // The !! throws NullPointerException if the arguments carry no notification, and the
            // map shows only when locationOptions is present.
            mapVisibleLiveData.value = pushNotificationData!!.locationOptions != null

            // Each detail entry becomes one row in map iteration order, and null details leave the
            // list empty.
            pushNotificationData!!.details?.forEach { detailOption ->
                confirmOperationData.add(ConfirmOperationData(detailOption.key, detailOption.value))
            }

            operationsLiveData.value = confirmOperationData
            notificationBodyLiveData.value = pushNotificationData!!.notificationBody
            // An operation with an expiration closes the screen when it runs out (PushExpiredHandler).
            if (pushNotificationData!!.expiration != null) binding.root.postDelayed({ finishEvent.value = Unit }, maxOf(pushNotificationData!!.secondsUntilExpiration, 0L) * 1000)

            // Every stream is observed with this fragment as owner, and errorLiveData and
            // errorEvent each get their own ConfirmTextHandler.
            observeLiveData(this@ConfirmOperationFragment, operationsLiveData, AdapterListUpdater(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, notificationBodyLiveData, TextBinder(binding))
            observeLiveData(this@ConfirmOperationFragment, requestOptionsEvent, FidoSignRequester(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, acceptEvent, ApproveNavigator(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, rejectEvent, RejectNavigator(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, confirmedLiveData, ApprovalStateObserver(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, locationEvent, MapOpener(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, mapVisibleLiveData, MapVisibilityBinder(binding))
            observeLiveData(this@ConfirmOperationFragment, finishEvent, PushExpiredHandler(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, errorLiveData, ConfirmTextHandler(this@ConfirmOperationFragment))
            observeLiveData(this@ConfirmOperationFragment, errorEvent, ConfirmTextHandler(this@ConfirmOperationFragment))
        }
    }

    /**
     * This does nothing when the binding or its header is null, such as after the view is gone.
     */
    fun showMessage(message: String) {
        binding?.header?.let {
            it.titleView.text = message
            showOverlay(it.rootLayout, true)
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_confirm_operation

    companion object {
        const val placeholder = 0
    }
}

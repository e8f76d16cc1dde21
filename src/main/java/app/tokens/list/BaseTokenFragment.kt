package app.tokens.list

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ui.observeLiveData
import app.ui.qrcode.ShowQrCodeDialog
import app.ui.qrcode.TokenQrUiData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType
import com.pelrodor.android.ui.token.edit.root.EditTokenOperationType
import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.root.TokenListRootFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.hotp.HotpCounterDialogFragment

/**
 * The token-list screens (a folder's page, the search): the actions of a token's context menu.
 * Subclasses name their binding and view model as type arguments, which BaseFragment reads.
 */
abstract class BaseTokenFragment<B : ViewDataBinding?, V : BaseTokenListViewModel> : BaseFragment<B, V>() {

    /** The view model under the name the screens call it by. */
    @JvmName("getTokenListViewModel")
    fun getViewModel(): V = viewModel

    /** Runs the action picked in a token's context menu. */
    fun handleDropdownItem(type: SmartAdvContextItemDropdownType, item: TokenDataUi) {
        val tokenData = item.tokenData
        val repository = viewModel.tokensRepository
        when (type) {
            SmartAdvContextItemDropdownType.COPY_CODE ->
                item.tokenTimeData?.code?.takeIf { it.isNotBlank() }?.let { viewModel.onCopyClicked(it) }
            SmartAdvContextItemDropdownType.EDIT ->
                startActivity(EditTokenRootActivity.createIntent(requireActivity(), tokenData, EditTokenOperationType.FULL_EDIT))
            SmartAdvContextItemDropdownType.ADD_TO_FOLDER ->
                startActivity(EditTokenRootActivity.createIntent(requireActivity(), tokenData, EditTokenOperationType.EDIT_FOLDER))
            SmartAdvContextItemDropdownType.CHANGE_THE_ORDER -> repository.setEditModeStatus(true)
            // The 5-second undo timer needs the main looper.
            SmartAdvContextItemDropdownType.DELETE_TOKEN -> viewModel.viewModelScope.launch(Dispatchers.Main) {
                repository.deleteTokenDelayed(tokenData.id, viewModel.tokenUpdaterService)
            }
            SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER -> HotpCounterDialogFragment().apply {
                arguments = Bundle().apply { putInt("counter_value", tokenData.counter) }
            }.show(childFragmentManager, "hotp_counter")
            // The token list root asks for the PIN, then shows the token's QR code; elsewhere (the
            // search) the PIN activity answers for a result.
            SmartAdvContextItemDropdownType.SHOW_QR -> {
                val root = parentFragment as? TokenListRootFragment
                if (root != null) root.viewModel.tokenItemClickEvent.value = item else askPinForQr(tokenData)
            }
            // The challenge comes typed in or scanned, as the settings say (or as picked in the sheet).
            SmartAdvContextItemDropdownType.DATA_SIGNATURE -> askServerCode(tokenData, "DATA_SIGNATURE")
        }
    }

    /** The token whose QR sheet shows once the PIN activity answers RESULT_OK. */
    private var qrToken: com.pelrodor.android.repositories.tokens.TokenData? = null

    private fun askPinForQr(tokenData: com.pelrodor.android.repositories.tokens.TokenData) {
        qrToken = tokenData
        val intent = android.content.Intent(requireContext(), com.pelrodor.android.ui.pin.enter.EnterPinActivity::class.java)
        startActivityForResult(intent.putExtra("reasonEnterPin", ReasonEnterPin.SHOW_QR as android.os.Parcelable), SHOW_QR_PIN)
    }

    /** The token whose server code (data signature or OCRA challenge) the scanner is reading. */
    private var serverCodeToken: Pair<com.pelrodor.android.repositories.tokens.TokenData, String>? = null

    /** Asks for a server code for the token: type "DATA_SIGNATURE" signs it, "OCRA" shows the token's code. */
    fun askServerCode(tokenData: com.pelrodor.android.repositories.tokens.TokenData, type: String) {
        serverCodeToken = tokenData to type
        ui.servercode.ServerCodeInput.start(this, type, viewModel.settings, { checkCameraPermission() }) { onServerCode(it) }
    }

    private fun onServerCode(code: String) {
        val (tokenData, type) = serverCodeToken ?: return
        if (type == "OCRA") viewModel.answerOcra(tokenData, code) else viewModel.signChallenge(tokenData, code)
    }

    override fun onCameraPermissionGranted() {
        startActivityForResult(
            com.pelrodor.android.ui.qr_scanner.QrScannerActivity.IntentFactory.createIntent(requireActivity(), false),
            SERVER_CODE_SCAN
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHOW_QR_PIN && resultCode == android.app.Activity.RESULT_OK) qrToken?.let { viewModel.showQr(it) }
        if (requestCode != SERVER_CODE_SCAN || resultCode != android.app.Activity.RESULT_OK) return
        data?.getParcelableExtra<app.qr.scanner.BarcodeResult>("barcode_object")?.displayValue?.let { onServerCode(it) }
    }

    /** Shows the data-signature result (the code, the transaction fields or the warning). */
    protected fun showSignature(data: com.pelrodor.android.ui.token.list.data_signature.ParsedDataSignatureData) {
        com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog().apply {
            arguments = Bundle().apply { putParcelable("parsed_data_signature_data", data) }
        }.show(childFragmentManager, "data_signature")
    }

    companion object {
        const val SERVER_CODE_SCAN = 22385
        const val SHOW_QR_PIN = 22386
    }
}

/**
 * The token QR sheet of the view model's QR path: shown on qrShowEvent; its OK goes to onShowQr (which
 * records the transfer), its back arrow to onHideQr; a QR not allowed by the settings is told.
 */
fun BaseFragment<*, *>.observeQrSheet(qrViewModel: BaseTokenListViewModel) {
    observeLiveData(qrViewModel.qrShowEvent) { data: TokenQrUiData ->
        ShowQrCodeDialog().apply {
            arguments = Bundle().apply { putParcelable("show_token_qr_ui_data", data) }
            onPositiveCallback = { qrViewModel.onShowQr(it) }
            onNegativeCallback = { qrViewModel.onHideQr(it) }
        }.show(childFragmentManager, "show_qr")
    }
    observeLiveData(qrViewModel.qrNotAllowedEvent) { _: Unit? -> showToast(getString(R.string.tokenQRCodeNotAllowedAlert)) }
}

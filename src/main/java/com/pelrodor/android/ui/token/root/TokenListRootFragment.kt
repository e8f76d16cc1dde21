/*
 * Runs the token list screen: a category pager with tabs, a header whose buttons change with
 * registration state, two blurred bands around a selection, and overlays for errors and alerts.
 * onBindingInflated wires the adapter, click listeners and blur views, and onViewReady starts the
 * view-model collectors and routes each observed LiveData to its own action object. Activity
 * results feed back in: scanned QR codes become new tokens, imports show a count alert, and FIDO2
 * credentials finish registration in the view model. The isLoadingToken flag is flipped on by
 * computeTabPositions and off by clearSelection, and each refuses to run in the other's state, so
 * the two alternate.
 */
package com.pelrodor.android.ui.token.root

import app.clicklisteners.FragmentNavClickListener as ActionClickListener
import ui.token.root.UndoDeleteClickListener as AlertClickListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.tokens.list.BaseTokenListViewModel
import app.tokens.list.observeQrSheet
import androidx.viewpager2.widget.ViewPager2
import app.ui2.BaseFragment
import app.binding.MainTabsBaseBinding
import eightbitlab.com.blurview.RenderScriptBlur as BlurViewConfigurer
import app.mainscreen.CancelCallbackWrapper
import app.clicklisteners.FragmentClickListener
import app.clicklisteners.FragmentNavClickListener
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.pelrodor.android.R
import com.pelrodor.android.ui.main.MainActivity
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.observeLiveData
import app.di.editfolder.NavigationClickListener
import picker.TokenPickerSheet
import ui.token.root.RetryClickListener
import app.qr.scanner.BarcodeResult
import ui.token.root.EditModeClickListener as ThemeActionListener
import ui.token.root.OpenSearchClickListener as ThemeClickListener
import ui.token.root.TokenListActions
import ui.token.root.BackupNotificationAction
import ui.token.root.CategoriesUpdateHandler
import ui.token.root.DismissCallback
import ui.token.root.FidoRegisterAction
import ui.token.root.HasErrorAction
import ui.token.root.HeaderVisibilityAction
import ui.token.root.LaunchAddTokenAction
import ui.token.root.NotificationPermissionCallback
import ui.token.root.OnPositionSelectedAction
import ui.token.root.OpenCategoriesAction
import ui.token.root.OpenSettingsAction
import ui.token.root.RegistrationProgressAction
import ui.token.root.ResultCallback
import ui.token.root.SelectedTokenAction
import ui.token.root.ShowQrPinAction
import ui.token.root.TabLayoutHelper
import ui.token.root.TabVisibilityAction
import ui.token.root.TokenAddedAction
import ui.token.root.TokenCategoriesPagerAdapter
import app.fragments.CancelableFragment as TokenListCallbacks
import ui.token.root.TokenListRootViewModel
import ui.token.root.CollectEditModeStatusFlowLambda
import ui.token.root.CollectTokenToDeleteLambda
import ui.token.root.DeleteDelayedTokenLambda
import ui.token.root.FetchBackupUpdatesLambda
import com.pelrodor.android.ui.token.add.root.AddTokenActivity

class TokenListRootFragment : BaseFragment<MainTabsBaseBinding, TokenListRootViewModel>(), TabLayoutHelper,
    ResultCallback, TokenListCallbacks, TokenListActions {

    override fun getLayoutId(): Int = R.layout.fragment_token_list_root

    companion object {
        /**
         * Request code for the QR scanner launched in onCameraPermissionGranted; onActivityResult
         * matches on it, while the import result uses the separate literal 22384.
         */
        const val defaultRequestCode = 22381
    }

    /**
     * Cast on first use, so a host that is not MainActivity throws ClassCastException; it supplies
     * topOffset for the blur band heights.
     */
    val mainActivity by lazy { requireActivity() as MainActivity }

    // Результат регистрации FIDO2-ключа
    val createCredentialLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::handleCreateCredentialResult
    )

    /**
     * Created in onBindingInflated; tokenListCategoriesPagerAdapter dereferences it with !! and
     * throws before that.
     */
    @JvmField var pagerAdapter: TokenCategoriesPagerAdapter? = null
    var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set to a scanned pelrodor URI while the notification permission request is out, and reset to
     * null at the start of every barcode result.
     */
    @JvmField var pendingPermissionUri: Uri? = null

    /**
     * Scrolling is reported only while a selection is active; a flag with no value yet counts as
     * false.
     */
    override fun isScrollable() = viewModel.isLoadingToken.value ?: false

    /**
     * The title overlay's text is set once in onBindingInflated, so this shows that fixed alert
     * and ignores the text argument; on API 33 and later it shows nothing.
     */
    override fun onResult(text: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val b = (binding as? MainTabsBaseBinding) ?: return
            val root = b.titleBinding?.clRoot ?: return
            showOverlay(root, true)
        }
    }

    var pageScrollListener: PageScrollListener? = null
    var pendingScanCallback: DismissCallback? = null

    /**
     * Runs the close action on every onPageScrolled call, so any pager movement while the
     * selection is up dismisses it.
     */
    class PageScrollListener(private val action: DismissCallback) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            action.invoke()
        }
    }

    /**
     * Sizes the blur bands around the FAB and returns their heights. Example: FAB top 1200,
     * visible tabs at 200 with height 48 give 248, topOffset 24, so the top band is max(1200, 248)
     * - 24 = 1176; toolbar height 1600 and FAB height 56 give 1600 - 1200 - 56 = 344, plus 24 plus
     * 1 = 369, returning [1176, 369]. It returns an empty array if a selection is already active,
     * and the !! throws if the flag has no value.
     */
    override fun computeTabPositions(fab: View, closeButtonClickAction: DismissCallback): IntArray {
        if (viewModel.isLoadingToken.value!!) return intArrayOf()
        val b = (binding as? MainTabsBaseBinding) ?: return intArrayOf()
        pendingScanCallback = closeButtonClickAction
        val fabLocations = IntArray(2)
        fab.getLocationOnScreen(fabLocations)
        var barcodePosition = fabLocations[1]
        val tabLocations = IntArray(2)
        val tabs = b.tabLayout
        tabs.getLocationOnScreen(tabLocations)
        // With the tab row hidden, only its top edge bounds the band, not top plus height.
        var tabPosition = if (tabs.visibility == View.VISIBLE) tabLocations[1] + tabs.height else tabLocations[1]
        val greaterPosition = max(barcodePosition, tabPosition).minus(mainActivity.topOffset())
        b.blurTop.layoutParams = (b.blurTop.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = greaterPosition
            width = width
        }
        val bottomLocations = IntArray(2)
        b.blurBottom.getLocationOnScreen(bottomLocations)
        val bottomParams = b.blurBottom.layoutParams as ConstraintLayout.LayoutParams
        val fullHeight = b.toolbarLayout.height
        val occupied = fullHeight - barcodePosition - fab.getHeight()
        val space = occupied + mainActivity.topOffset() + 1
        b.blurBottom.layoutParams = bottomParams.apply {
            height = space
            width = width
        }
        pageScrollListener = PageScrollListener(closeButtonClickAction)
        // The page callback is removed again in clearSelection; without that pairing every later
        // scroll would keep invoking a stale close action.
        b.viewPager.registerOnPageChangeCallback(pageScrollListener!!)
        // The early return above guarantees the flag is false here, so this flip always sets it to
        // true.
        viewModel.isLoadingToken.value = !viewModel.isLoadingToken.value!!
        return intArrayOf(greaterPosition, space)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API requires registration before the
        // fragment reaches STARTED.
        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            NotificationPermissionCallback(this)
        )
    }

    /**
     * The retry overlay is shown with false as the second argument, unlike the error overlays, and
     * its button is given the cancel action together with code 1.
     */
    override fun setCancelCallback(action: CancelCallbackWrapper) {
        val b = (binding as? MainTabsBaseBinding) ?: return
        val retry = b.retryBinding ?: return
        showOverlay(retry.clRoot, false)
        retry.retryButton.setOnClickListener(RetryClickListener(this, action, 1))
    }

    override fun showInvalidQrError() {
        val b = (binding as? MainTabsBaseBinding) ?: return
        val header = b.headerBinding ?: return
        header.titleView.setText(R.string.errorQrCodeInvalid)
        showOverlay(header.clRoot, true)
    }

    /**
     * Undoes computeTabPositions: removes the page callback, flips the flag back to false and then
     * runs the stored close callback. It does nothing when no selection is active.
     */
    override fun clearSelection() {
        if (!viewModel.isLoadingToken.value!!) return
        pageScrollListener?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
        pageScrollListener = null
        viewModel.isLoadingToken.value = !viewModel.isLoadingToken.value!!
        pendingScanCallback?.invoke()
    }

    var tokenPickerSheet: TokenPickerSheet? = null

    /**
     * A new sheet is built on each call; the reference is kept only so onStop can dismiss it and
     * onTokenPickerDismissed can drop it.
     */
    fun showTokenPickerSheet() {
        tokenPickerSheet = TokenPickerSheet().apply {
            dismissListener = this@TokenListRootFragment::onTokenPickerDismissed
            pickListener = this@TokenListRootFragment::onTokenPickerChoice
        }
        tokenPickerSheet?.show(childFragmentManager, "pick_token")
    }

    override fun onStop() {
        super.onStop()
        // dismissAllowingStateLoss is used because onStop can run after the instance state is
        // saved, when a plain dismiss would throw.
        tokenPickerSheet?.dismissAllowingStateLoss()
        tokenPickerSheet = null
    }

    /**
     * Back handling is tried in priority order: an error state toggles edit mode, an active
     * selection is cleared, a tab other than the first returns to tab 0; only when none applies
     * does it return false. Example: on tab 2 with no error or selection, the first back goes to
     * tab 0 and the second returns false.
     */
    override fun canNavigateBack(): Boolean {
        val binding = (binding as? MainTabsBaseBinding) ?: return false
        if (viewModel.hasError.value == true) {
            viewModel.tokensRepository.setEditMode(!viewModel.tokensRepository.isEditMode())
            return true
        }
        if (viewModel.isLoadingToken.value == true) {
            clearSelection()
            return true
        }
        val tabs = binding.tabLayout
        if (tabs.tabCount > 0 && tabs.selectedTabPosition != 0) {
            binding.viewPager.setCurrentItem(0)
            return true
        }

        return false
    }

    override fun onViewReady(binding: MainTabsBaseBinding) {
        viewModel.fetchCategoriesAndRestartTimer()
        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.CollectEditModeStatusFlowLambda() }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.CollectTokenToDeleteLambda() }
        // Backup updates are fetched on the Default dispatcher here and again on every onResume.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { viewModel.FetchBackupUpdatesLambda() }
        observeLiveData(viewModel.categories, CategoriesUpdateHandler(binding, this))
        observeLiveData(viewModel.showTabs, TabVisibilityAction(binding))
        observeLiveData(viewModel.isRegistrationInProgress, RegistrationProgressAction(this))
        observeLiveData(viewModel.backupNotificationState, BackupNotificationAction(binding))
        observeLiveData(viewModel.isLoadingToken, HeaderVisibilityAction(binding))
        observeLiveData(viewModel.hasError, HasErrorAction(this))
        observeLiveData(viewModel.hasTokens, OpenCategoriesAction(binding, this))
        observeLiveData(viewModel.selectedTokenId, SelectedTokenAction(binding, this))
        observeLiveData(viewModel.tokenAddedEvent, TokenAddedAction(binding, this))
        observeLiveData(viewModel.parsedTokenId, LaunchAddTokenAction(this))
        observeLiveData(viewModel.tokenWaitSeconds, OnPositionSelectedAction(this))
        observeLiveData(viewModel.registrationSucceededEvent, OpenSettingsAction(this))
        observeLiveData(viewModel.tokenItemClickEvent, ShowQrPinAction(this))
        observeLiveData(viewModel.publicKeyCredentialOptions, FidoRegisterAction(this))
        // Tied to viewLifecycleOwner, so the "show_qr_request_key" result only triggers showQrCode
        // while this view exists.
        parentFragmentManager.setFragmentResultListener("show_qr_request_key", viewLifecycleOwner) { _, _ -> showQrCode() }
        observeQrSheet(qrViewModel)
    }

    /** The token list's QR path (the sheet, its OK and back arrow), held by this screen. */
    private val qrViewModel: BaseTokenListViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BaseTokenListViewModel::class.java] }

    /** The QR code and otpauth URI of the token picked for "Show QR", after the PIN. */
    fun showQrCode() {
        val item = viewModel.qrItem ?: return
        // The pending item is cleared before showing, so a second result delivery finds null and
        // returns without showing the QR again.
        viewModel.qrItem = null
        qrViewModel.showQr(item.tokenData)
    }

    override fun onCameraPermissionGranted() {
        startActivityForResult(
            QrScannerActivity.IntentFactory.createIntent(requireActivity(), false),
            defaultRequestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            // A failed scan that carries an "error" extra shows a toast; every other non-OK result
            // goes to the superclass.
            if (requestCode == defaultRequestCode && data?.getStringExtra("error") != null) {
                showToast(getString(R.string.scanQrError))
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
            return
        }
        when {

            // Результат сканирования QR-кода
            requestCode == defaultRequestCode && data != null -> {
                // A missing barcode extra leaves barcode null, and the apply block is skipped
                // without any message.
                val barcode: BarcodeResult? = data.getParcelableExtra("barcode_object")
                barcode?.apply {
                    pendingPermissionUri = null
                    val uri = Uri.parse(displayValue)
                    // On API 33 and later, a pelrodor:// push link scanned without notification permission
                    // is not parsed yet. The uri is kept in pendingPermissionUri while the
                    // permission request runs.
                    if (uri.scheme == "pelrodor" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        pendingPermissionUri = uri
                        notificationPermissionLauncher!!.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Parsing runs in viewModelScope on Main, so it continues past this
                        // fragment's view, and its job replaces the one held in timerJob.
                        viewModel.timerJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                            ui.token.root.parseNewToken(viewModel, Uri.parse(displayValue))
                        }
                    }
                }
            }

            requestCode == 22384 && data != null -> {
                // A missing extra defaults to 0, so it still shows the zero-count alert; only a
                // negative count shows nothing.
                val importedTokensCount = data.getIntExtra("imported_tokens_count_key", 0)
                if (importedTokensCount >= 0) showImportedTokensAlert(importedTokensCount)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // restartPending and the stopped updater service mark that the timer must be restarted
        // when the screen returns.
        viewModel.restartPending = true
        viewModel.tokenUpdaterService.stop()
        // Delayed deletion is launched in viewModelScope rather than the view scope, so it is not
        // cancelled by the pause.
        viewModel.viewModelScope.launch {
            viewModel.DeleteDelayedTokenLambda()
        }
        hideOverlay(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.restartPending = false

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.FetchBackupUpdatesLambda()
        }

        // The first resume only sets isUpdating, because onViewReady has already fetched. Later
        // resumes fetch again, and only hasError exactly false restarts the timer; true or no
        // value takes the stop-timer branch.
        if (viewModel.isUpdating) {
            if (viewModel.hasError.value == false) viewModel.fetchCategoriesAndRestartTimer()
            else viewModel.viewModelScope.launch(Dispatchers.Main) {
                ui.token.root.fetchCategoriesAndStopTimer(viewModel)
            }
        } else viewModel.isUpdating = true
    }

    fun showImportedTokensAlert(count: Int) {
        val binding = (binding as? MainTabsBaseBinding) ?: return
        val overlay = binding.importedAlertBinding ?: return
        // Both a plural resource and a separate zero string are handed to quantityText, which
        // chooses between them for the count.
        overlay.titleText.text = quantityText(
            resources,
            R.plurals.importedTokensCountAlert,
            R.string.importedTokensCountZeroAlert,
            count
        )
        showOverlay(overlay.clRoot, true)
    }

    override fun onBindingInflated(binding: MainTabsBaseBinding) {
        // The adapter is bound to childFragmentManager and this fragment's lifecycle, so its page
        // fragments follow this fragment rather than the activity.
        pagerAdapter = TokenCategoriesPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.titleBinding.titleText.setText(R.string.tokensCodeCopiedAlert)
        binding.searchBinding.undoDeleteText.setText(R.string.removeAlertTokenDeleted)
        binding.iconFirst.setOnClickListener(FragmentClickListener(this, 4))
        binding.flSettings.setOnClickListener(FragmentNavClickListener(this, 3))
        binding.ivSearch.setOnClickListener(ThemeClickListener(this, 2))
        binding.iconSecond.setOnClickListener(ThemeActionListener(this, 3))
        binding.iconFourth.setOnClickListener(ActionClickListener(this, 3))
        binding.searchBinding.undoDeleteTimerText.setOnClickListener(AlertClickListener(this, 5))
        binding.footerBinding.actionButton.setOnClickListener(NavigationClickListener(this, 6))
        // Both blur bands sample toolbarLayout with radius 8; computeTabPositions only resizes
        // them.
        binding.blurTop.setupWith(binding.toolbarLayout, BlurViewConfigurer(requireContext())).setBlurRadius(8f)
        binding.blurBottom.setupWith(binding.toolbarLayout, BlurViewConfigurer(requireContext())).setBlurRadius(8f)
    }

    /**
     * While registration is in progress, iconSecond shows the done icon and ivSearch and
     * flSettings are hidden. Otherwise it shows the edit icon, flSettings is visible, and ivSearch
     * and iconSecond follow hasTokens; for example, hasTokens false hides both.
     */
    fun updateHeaderVisibility(isRegistrationInProgress: Boolean) {
        val binding = (binding as? MainTabsBaseBinding) ?: return
        val tabs = binding.flSettings
        val edit = binding.ivSearch
        val add = binding.iconSecond
        if (isRegistrationInProgress)  {
            add.setImageResource(R.drawable.ic_main_done)
            edit.visibility = View.GONE
            tabs.visibility = View.GONE
        } else {
            add.setImageResource(R.drawable.ic_edit_token)
            // While hasTokens has no value yet, the edit controls stay visible.
            val hasTokens = viewModel.hasTokens.value?.let {
                if (it) View.VISIBLE else View.GONE
            } ?: View.VISIBLE

            edit.visibility = hasTokens
            add.visibility = hasTokens
            tabs.visibility = View.VISIBLE
        }
    }

    // ─── FIDO2 ──────────────────────────────────────────────────────────────

    private fun handleCreateCredentialResult(result: ActivityResult) {
        // Read before the result code check, so it is null whenever the result has no data.
        val bytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")

        // A cancelled or failed result shows the cancelled message and returns before the bytes
        // are looked at.
        if (result.resultCode != Activity.RESULT_OK) {
            (binding as? MainTabsBaseBinding)?.headerBinding?.apply {
                titleView.setText(R.string.cancelledUserAuthFido)
                showOverlay(clRoot, true)
            }
            return
        }

        // An OK result without credential bytes shows the credential error instead.
        if (bytes == null) {
            (binding as? MainTabsBaseBinding)?.headerBinding?.apply {
                titleView.setText(R.string.credentialErrorFido)
                showOverlay(clRoot, true)
            }
            return
        }

        try {
            // Десериализуем массив байт в объект PublicKeyCredential
            val credential = PublicKeyCredential.deserializeFromBytes(bytes)

            // An authenticator error ends the in-progress state; the overlay appears only when the
            // error carries a message, otherwise the method returns silently.
            if (credential.response is AuthenticatorErrorResponse) {
                viewModel.isRegistrationInProgress.value = false
                val error = credential.response as AuthenticatorErrorResponse
                error.errorMessage?.let { message ->
                    (binding as? MainTabsBaseBinding?)?.headerBinding?.apply {
                        titleView.text = message
                        showOverlay(clRoot, true)
                    }
                }
                return
            }

            // On success, registration is completed in viewModelScope on Main, and the job
            // replaces timerJob as the scan path does.
            viewModel.timerJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                ui.token.root.finishPublicKeyRegistration(viewModel, credential)
            }

        } catch (e: Throwable) {
            // Any throwable from deserializing or launching ends the in-progress state and shows
            // the footer overlay instead of the header.
            viewModel.isRegistrationInProgress.value = false
            (binding as? MainTabsBaseBinding?)?.footerBinding?.rootLayout?.let {
                showOverlay(it, true)
            }
        }
    }

    val tokenListCategoriesPagerAdapter: TokenCategoriesPagerAdapter
        get() = pagerAdapter!!

    private fun onTokenPickerDismissed() {
        // Clears the reference after dismissal so onStop does not try to dismiss a sheet that is
        // already gone.
        tokenPickerSheet = null
    }

    /** "Scan QR" asks for the camera and scans; "Add manually" opens the add-token screen. */
    private fun onTokenPickerChoice(scanQr: Boolean) {
        if (scanQr) checkCameraPermission()
        else startActivity(AddTokenActivity.IntentBuilder.createIntent(requireContext(), null))
    }

}

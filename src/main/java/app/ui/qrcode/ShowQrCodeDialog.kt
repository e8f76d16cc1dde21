/*
 * Shows a token's QR code and URL in a bottom sheet, built from a TokenQrUiData read from the
 * fragment arguments. createContentView inflates the layout and stores the binding. onViewCreated
 * then wires the buttons and the copy actions, and it needs both callbacks to be set beforehand.
 * Copying puts the token URL on the clipboard, marked as sensitive. Below API 33 it also shows an
 * in-sheet notice that a main-thread handler hides again after 3.5 seconds. onDestroy clears the
 * binding, so every view access goes through safe calls.
 */
package app.ui.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import app.binding.DialogQrCodeBinding
import qrcode.QrCodeState
import app.ui.BottomSheetExpandListener
import app.ui.slideUp
import app.ui2.BaseBottomSheetDialogFragment
import com.pelrodor.android.R
import eightbitlab.com.blurview.RenderScriptBlur as BlurViewConfigurer

class ShowQrCodeDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroy, so outside that window it is null and
     * view updates are skipped.
     */
    @JvmField var binding: DialogQrCodeBinding? = null

    /**
     * Both must be assigned before onViewCreated runs, otherwise the sheet dismisses itself at
     * once; each receives the shown data just before dismissal.
     */
    var onPositiveCallback: ((TokenQrUiData) -> Unit)? = null
    var onNegativeCallback: ((TokenQrUiData) -> Unit)? = null

    /** The data shown, once the view exists (read by FragmentClickListener). */
    @JvmField var qrContent: TokenQrUiData? = null

    /** Gets the sheet's state when a click on it reports (FragmentClickListener). */
    @JvmField var onResult: ((QrCodeState) -> Unit)? = null

    /**
     * The overlay counts as shown only when exactly VISIBLE; without a binding the flag is false,
     * and qrContent stays null until onViewCreated.
     */
    fun getState(): QrCodeState = QrCodeState(binding?.overlayView?.visibility == View.VISIBLE, qrContent)

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val binding = DialogQrCodeBinding.inflate(inflater, parent, false)

        // The blur samples the sheet's own root view with radius 24; the background outline plus
        // clipping make the blurred area follow the background's shape.
        binding.blurView.setupWith(binding.root, BlurViewConfigurer(requireContext()))
            .setBlurRadius(24f)
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.clipToOutline = true

        this.binding = binding
        return binding.root
    }

    /**
     * Bound to the main looper so the delayed hide runs on the UI thread, where view changes are
     * allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideCopiedRunnable = Runnable {
        binding?.viewCopied?.root?.visibility = View.GONE
    }

    private fun copyUriToClipboard(uiData: TokenQrUiData) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
                ClipData.newPlainText("", uiData.item.token.fullUrl)
        val version = Build.VERSION.SDK_INT
        // Mark the copied URI as sensitive so the system hides its preview
        clip.description.extras = PersistableBundle().apply {
            putBoolean("android.content.extra.IS_SENSITIVE", true)
        }
        clipboard.setPrimaryClip(clip)

        // Below API 33 the dialog shows its own "copied" notice for a while
        if (version < Build.VERSION_CODES.TIRAMISU) {
            binding?.apply {
                // Cancelling the pending hide and restarting the slide-up means repeated copies
                // show the notice fresh and the 3500 ms countdown restarts from the latest copy.
                viewCopied.root.visibility = View.GONE
                handler.removeCallbacks(hideCopiedRunnable)
                viewCopied.root.apply {
                    clearAnimation()
                    visibility = View.GONE
                    visibility = View.VISIBLE
                    slideUp()
                }
                handler.postDelayed(hideCopiedRunnable, 3500)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without both callbacks the buttons would have nothing to report to, so the sheet closes
        // before any wiring.
        if (onPositiveCallback == null || onNegativeCallback == null) {
            dismiss()
            return
        }
        dialog?.setOnShowListener(BottomSheetExpandListener(this))
        val uiData = getTokenData()
        val tokenData = getTokenData()
        qrContent = uiData
        binding?.also { binding ->
            binding.qrCodeImage.viewTreeObserver.addOnGlobalLayoutListener(
                TokenTransferService(tokenData, binding)
            )
            binding.apply {
                val name = uiData.item.token.tokenUiName
                tvTokenTitle.text = name
                viewCopied.doneTitleView.setText(R.string.tokenQRCodeURICopiedAlert)

                btnBack.setOnClickListener {
                    onNegativeCallback?.invoke(uiData)
                    dismiss()
                }
                btnOk.setOnClickListener {
                    onPositiveCallback?.invoke(uiData)
                    dismiss()
                }
                btnOkH700.setOnClickListener {
                    onPositiveCallback?.invoke(uiData)
                    dismiss()
                }
                tvCopyUri.setOnClickListener {
                    copyUriToClipboard(uiData)
                }
                llShowQr.setOnClickListener {
                    copyUriToClipboard(uiData)
                }

                // Pick the OK button that fits the screen height in dp
                val displayMetrics = resources.displayMetrics
                // Converts pixels to dp, for example 2340 px at density 2.625 gives 891 dp, which
                // shows btnOkH700, while 1280 px at density 2 gives 640 dp, which shows btnOk;
                // exactly one of the two is visible.
                val dpHeight = (displayMetrics.heightPixels / displayMetrics.density).toInt()
                btnOkH700.visibility = if (dpHeight >= 700) View.VISIBLE else View.GONE
                btnOk.visibility = if (dpHeight < 700) View.VISIBLE else View.GONE
            }
            if (uiData.showCopiedAlert) {
                copyUriToClipboard(uiData)
            }
            // Protected data hides the show-QR row and turns the blur off; unprotected data keeps
            // both.
            binding.llShowQr.visibility = if (!uiData.isProtected) View.VISIBLE else View.GONE
            binding.blurView.setBlurEnabled(!uiData.isProtected)

            if (uiData.showCopiedAlert) {
                copyUriToClipboard(uiData)
            }

        }
    }

    /**
     * Requires an arguments bundle holding a TokenQrUiData under this key; a missing bundle or
     * value throws.
     */
    private fun getTokenData(): TokenQrUiData {
        @Suppress("DEPRECATION")
        return requireArguments().getParcelable<TokenQrUiData>("show_token_qr_ui_data")!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps the destroyed view hierarchy from being held by this
        // fragment.
        binding = null
        onNegativeCallback = null
    }

}

/*
 * Hosts the operation-confirmation flow in a navigation graph. onCreate picks the graph's start
 * screen and arguments from the launching intent's push data and background flag, and restarts the
 * app when no push data came with it. Screens call back through the sign-in view methods: submit
 * and dispatch share one progress dialog owned by the class that last submitted, and requestSignIn
 * moves from PIN entry to the confirmation screen. The blur set up in onCreate is switched by
 * dialog show and hide and by the block countdown's tick and done calls.
 */
package com.pelrodor.android.ui.confirm_operation.root

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.BlockedUserBaseBinding
import app.ui.createProgressDialog
import app.ui2.NavigationActivity
import eightbitlab.com.blurview.RenderScriptBlur
import com.pelrodor.android.R
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import confirmdialog.CodeCountdownTimer
import confirmdialog.ConfirmOperationViewModel
import confirmdialog.GoogleSignInView
import confirmdialog.OnDismissHandler
import confirmdialog.OnShowHandler
import kotlin.reflect.KClass

class ConfirmOperationRootActivity : NavigationActivity(), GoogleSignInView {
    /**
     * Must be assigned before onCreate reads viewModel, because the viewModels delegate pulls the
     * factory on first access and an unassigned lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<ConfirmOperationViewModel> { viewModelFactory }
    @JvmField var binding: BlockedUserBaseBinding? = null
    @JvmField var dialog: AlertDialog? = null
    /**
     * Class of the screen that last called submit; dispatch dismisses the dialog only for that
     * same class.
     */
    private var calledView: KClass<*>? = null
    private var blockTimer: CountDownTimer? = null

    override fun getNavHostFragment(): NavHostFragment = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The caller is recorded even when a dialog is already showing, so the newest caller takes
     * over the dialog: submit from A and then from B leaves calledView as B, so dispatch(A) does
     * nothing and dispatch(B) dismisses it.
     */
    override fun submit(onCancel: (() -> Unit)?, calledView: KClass<*>) {
        this.calledView = calledView
        if (dialog?.isShowing == true) return
        // A leftover dialog that is no longer showing is dismissed before being replaced.
        dialog?.dismiss()
        dialog = createProgressDialog()
        dialog?.setOnDismissListener(
            OnDismissHandler(this,onCancel)
        )
        dialog?.setOnShowListener(
            OnShowHandler(this)
        )
        dialog?.show()
    }

    override fun onShow() {
        binding?.blurBgView?.setBlurEnabled(true)
    }

    override fun onHide() {
        binding?.blurBgView?.setBlurEnabled(false)
    }

    override fun dispatch(calledView: KClass<*>) {
        if (calledView != this.calledView) return
        dialog?.dismiss()
    }

    override fun requestSignIn() {
        val navController = getNavHostFragment().navController
        val bundle = Bundle().apply {
            // Forwards the push data from the launching intent, since the PIN start destination
            // received only the PIN reason as its argument.
            putParcelable(
                "pushNotificationData",
                intent.getParcelableExtra("pushNotificationData")
            )
        }
        navController.navigate(R.id.action_enterPinFragment_to_confirmOperationFragment, bundle)
    }
    override fun onDone() {
        binding?.apply {
            blockTimer?.cancel()
            blockTimer = null
            tvUserBlocked.visibility = View.GONE
            blurBgView.setBlurEnabled(false)
        }
    }

    override fun onTick(
        millisUntilFinished: Long,
    ) {
        binding?.apply {
            // Only the first tick creates the countdown, seeded with that call's remaining time;
            // later ticks while it exists just keep the banner and blur on.
            if (blockTimer == null) blockTimer = CodeCountdownTimer(
                millisUntilFinished,
                this@ConfirmOperationRootActivity
            ).start()
            tvUserBlocked.visibility = View.VISIBLE
            blurBgView.setBlurEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_confirm_operation
        )
        binding?.apply {
            val radius = 16f
            blurBgView.setupWith(llRoot, RenderScriptBlur(this@ConfirmOperationRootActivity))
                .setBlurRadius(radius)
            // Blur starts off and is turned on only while the progress dialog shows or the block
            // countdown runs.
            blurBgView.setBlurEnabled(false)
        }
        val navInflater = getNavHostFragment().navController.navInflater
        val graph = navInflater.inflate(R.navigation.confirm_operation_graph)

        // Start on the PIN screen when opened from background with a PIN set, otherwise go straight to the operation
        val bundle = intent.getParcelableExtra<PushNotificationData>("pushNotificationData")
            ?.let { pushNotificationData ->
                val isFromBackground = intent.getBooleanExtra("isFromBackground", false)
                if (isFromBackground && viewModel.userSettingsRepository.isPincodeSet()) {
                    graph.setStartDestination(R.id.enterPinConfirmOperationFragment)
                    Bundle().apply {
                        putParcelable(
                            "reasonEnterPin",
                            ReasonEnterPin.ENTER_APP_CONFIRM_OPERATION
                        )
                    }
                } else {
                    graph.setStartDestination(R.id.confirmOperationFragment)
                    Bundle().apply {
                        putParcelable(
                            "pushNotificationData",
                            pushNotificationData
                        )
                    }
                }
            }
        // A null bundle means the intent carried no push data, so the graph is never set and the
        // app restarts instead.
        if(bundle == null){
            viewModel.appRestarter.restart()
        }else {
            getNavHostFragment().navController.setGraph(graph, bundle)
        }

    }

    override fun onDestroy() {
        blockTimer?.cancel()
        blockTimer = null
        binding = null
        calledView = null
        // The listener is cleared first so that dismissing here does not run the dismiss handler
        // built in submit.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        const val RESULT_NONE = 0
    }
}

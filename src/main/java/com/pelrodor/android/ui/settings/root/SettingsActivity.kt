/*
 * Hosts the settings navigation and the UI that its screens share: a short-lived banner, a
 * countdown with blur for the blocked state, and a progress dialog. onCreate picks the graph's
 * start destination and arguments from the intent extras. showBanner keeps at most one banner and
 * schedules hideBannerRunnable on the main-thread handler, and hideBanner cancels that and hides
 * the banner. submit records a pending view class and shows the dialog, and dispatch closes it
 * only for that class. The stop, destroy and finish paths drop the banner, timer and dialog.
 */
package com.pelrodor.android.ui.settings.root

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.TokensScreenBaseBinding
import app.ui.animateVisibility
import app.ui.createProgressDialog
import app.ui.slideUp
import app.ui2.FragmentController
import app.ui2.NavigationActivity
import com.pelrodor.android.R
import eightbitlab.com.blurview.RenderScriptBlur as BlurViewConfigurer
import javax.inject.Inject
import kotlin.reflect.KClass
import settings.BlockTimer
import settings.DialogCancelListener
import settings.DialogDismissListener
import settings.DialogShowListener
import settings.SettingsViewModel

class SettingsActivity : NavigationActivity(), FragmentController {

    /** The Java call form of [Companion.createIntent] (ThemeRestartHandler restarts the settings with it). */
    object Launcher {
        @JvmStatic
        fun createIntent(activity: FragmentActivity, shouldOpenTokenPush: Boolean, categoryId: Long): Intent =
            Companion.createIntent(activity, shouldOpenTokenPush, categoryId)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * At most one banner shows at a time: a current one is hidden without animation first,
         * which also removes its pending auto-hide before a new one is posted.
         */
        fun showBanner(settingsActivity: SettingsActivity, clRoot: ConstraintLayout) {
            if (settingsActivity.bannerView != null) {
                settingsActivity.hideBanner(false)
            }
            settingsActivity.bannerView = clRoot
            // The banner hides itself, animated, after 3500 ms. Before onCreate sets up the
            // runnable and handler, nothing is scheduled.
            settingsActivity.hideBannerRunnable?.let { settingsActivity.handler?.postDelayed(it, 3500L) }
            // A raised Z lets the banner draw above siblings at the default elevation.
            clRoot.translationZ = 5f
            // Any leftover animation, such as an earlier hide, is stopped so it cannot fight the
            // slide-up.
            clRoot.clearAnimation()
            clRoot.visibility = View.VISIBLE
            clRoot.slideUp()
        }

        /**
         * The edit-folder extra is always false here, so intents from this method reach only the
         * token-push or default branch in onCreate. For example, createIntent(a, true, 5) opens
         * the token-push branch.
         */
        fun createIntent(
            activity: FragmentActivity,
            shouldOpenTokenPush: Boolean = false,
            categoryId: Long = -1L
        ): Intent {
            val intent = Intent(activity, SettingsActivity::class.java)
            intent.putExtra("shouldOpenEditFolder", false)
            intent.putExtra("shouldOpenTokenPush", shouldOpenTokenPush)
            intent.putExtra("categoryId", categoryId)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var binding: TokensScreenBaseBinding? = null
    var blockTimer: CountDownTimer? = null
    var hideBannerRunnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * first access or the lateinit read throws.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    var dialog: AlertDialog? = null
    var bannerView: View? = null
    /**
     * The class whose dispatch call may close the progress dialog.
     */
    var pendingViewClass: KClass<*>? = null

    override fun onTick(millisUntilFinished: Long) {
        // Before onCreate or after onDestroy, the binding is null and the tick is ignored.
        val binding = binding ?: return
        blockTimer?.cancel() // a running countdown stops first, so one timer drives the banner
        blockTimer = BlockTimer(millisUntilFinished, this).start()
        binding.userBlockedText.visibility = View.VISIBLE
        binding.blurView.setBlurEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is bound to the main looper, so the auto-hide runs on the UI thread.
        hideBannerRunnable = Runnable { hideBanner(true) }
        handler = Handler(Looper.getMainLooper())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val navHostFragment = this.navHostFragment

        // The branch order matters. Edit-folder needs its flag and a category other than -1. With
        // the flag true but category -1, control falls through to the token-push check.
        when {
            intent.getBooleanExtra("shouldOpenEditFolder", false)
                    && intent.getLongExtra("categoryId", -1L) != -1L -> {
                val navGraph = navHostFragment.navController.navInflater
                    .inflate(R.navigation.settings_graph)
                val arguments = Bundle()
                arguments.putBoolean("shouldOpenEditFolder", true)
                arguments.putLong("categoryId", intent.getLongExtra("categoryId", -1L))
                // The start destination is set on the inflated graph before setGraph, which builds
                // the back stack from it.
                navGraph.setStartDestination(R.id.editFolderFragment)
                navHostFragment.navController.setGraph(navGraph, arguments)
            }

            intent.getBooleanExtra("shouldOpenTokenPush", false) -> {
                val navGraph = navHostFragment.navController.navInflater
                    .inflate(R.navigation.settings_graph)
                val arguments = Bundle()
                arguments.putBoolean("shouldOpenTokenPush", true)
                // Token push starts at the main settings screen and passes the flag on as an
                // argument.
                navGraph.setStartDestination(R.id.settingsMainFragment)
                navHostFragment.navController.setGraph(navGraph, arguments)
            }

            else -> {
                navHostFragment.navController.run {
                    // The default case sets the graph with no start arguments.
                    setGraph(navInflater.inflate(R.navigation.settings_graph), null)
                }
            }
        }

        // The blur over contentLayout, radius 16, starts off. onTick and onShow turn it on, and
        // onDone and onHide turn it off.
        binding?.run {
            val windowBackground = BlurViewConfigurer(this@SettingsActivity)
            blurView.setupWith(contentLayout, windowBackground)
                .setBlurRadius(16f)
            blurView.setBlurEnabled(false)
        }
    }

    override fun onStop() {
        // The banner is hidden without animation before super, which also cancels its pending
        // auto-hide while the activity stops.
        hideBanner(false)
        super.onStop()
    }

    fun hideBanner(isAnimated: Boolean) {
        // The pending auto-hide is removed first so it cannot fire later against a newer banner.
        hideBannerRunnable?.let { handler?.removeCallbacks(it) }
        bannerView?.run {
            this.clearAnimation()
            if (isAnimated) {
                this.animateVisibility(false, this.rootView as ViewGroup)
            } else {
                this.visibility = View.GONE
            }
            // Clearing the reference makes later calls do nothing until showBanner sets a new
            // banner.
            bannerView = null
        }
    }

    override fun onBack() {
        binding
            ?.includedBinding?.run {
                doneTitleView.setText(R.string.backupPasswordCreated)
                showBanner(this@SettingsActivity, this.rootLayout)
            }
    }

    override fun showPage(countOfRestoredTokens: Int) {
        binding
            ?.includedBinding
            ?.run {
                // For example, 0 gives the zero alert, and 3 gives the plural text chosen for
                // quantity 3 with 3 as its argument.
                doneTitleView.text = if (countOfRestoredTokens == 0) getString(R.string.restoredTokensCountZeroAlert) else resources.getQuantityString(R.plurals.restoredTokensCountAlert, countOfRestoredTokens, countOfRestoredTokens)
                showBanner(this@SettingsActivity, this.rootLayout)
            }
    }

    /**
     * Reverses onTick: stops the countdown, hides the blocked text and turns off the blur.
     */
    override fun onDone() {
        binding?.run {
            blockTimer?.cancel()
            blockTimer = null
            userBlockedText.visibility = View.GONE
            blurView.setBlurEnabled(false)
        }
    }

    override fun submit(cancellationCallback: () -> Unit, submittedView: KClass<*>) {
        // Recorded even while a dialog is showing, so dispatch matches the most recently submitted
        // class.
        pendingViewClass = submittedView

        if (dialog?.isShowing == true) {
            return
        }

        // A dialog that exists but is not showing is dismissed before it is replaced.
        dialog?.dismiss()

        dialog = this.createProgressDialog().apply {
            setOnDismissListener(DialogDismissListener(this@SettingsActivity))
            setCanceledOnTouchOutside(true)
            // Cancelling, which touching outside also does, goes to a listener built from the
            // caller's callback.
            setOnCancelListener(DialogCancelListener(cancellationCallback))
            setOnShowListener(DialogShowListener(this@SettingsActivity))
        }

        dialog?.show()
    }

    override fun onRefresh() {
        binding?.includedBinding?.run {
            doneTitleView.setText(R.string.backupPasswordDeleted)
            showBanner(this@SettingsActivity, this.rootLayout)
        }
    }

    /**
     * The timer is cancelled so no tick restarts it after destroy. The dialog is dismissed, and
     * references to views, the handler and the dialog are dropped.
     */
    override fun onDestroy() {
        blockTimer?.cancel()
        blockTimer = null
        binding = null
        hideBannerRunnable = null
        handler = null
        dialog?.dismiss()
        dialog = null
        pendingViewClass = null
        bannerView = null
        super.onDestroy()
    }

    override fun finish() {
        // Each finish variant closes the dialog after super, so no dialog stays attached to the
        // finishing activity's window.
        super.finish()
        dialog?.dismiss()
        dialog = null
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)
        dialog?.dismiss()
        dialog = null
    }

    override fun finishAffinity() {
        super.finishAffinity()
        dialog?.dismiss()
        dialog = null
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        dialog?.dismiss()
        dialog = null
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
        dialog?.dismiss()
        dialog = null
    }

    override fun onShow() {
        binding?.blurView?.setBlurEnabled(true)
    }

    override fun onHide() {
        binding?.blurView?.setBlurEnabled(false)
    }

    override fun onDismiss() {
        binding?.includedBinding?.run {
            doneTitleView.setText(R.string.backupPasswordChanged)
            showBanner(this@SettingsActivity, this.rootLayout)
        }
    }

    override fun onReset() {
        binding?.includedBinding?.run {
            doneTitleView.setText(R.string.backupUploadedAlert)
            showBanner(this@SettingsActivity, this.rootLayout)
        }
    }

    /**
     * The cast throws if the container is missing or holds anything other than a NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment
        {
            return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment
        }

    override fun dispatch(viewClass: KClass<*>) {
        // For example, after submit(..., A::class), dispatch(B::class) leaves the dialog up and
        // dispatch(A::class) closes it. With nothing pending, no class matches.
        if (viewClass != pendingViewClass) {
            return
        }

        pendingViewClass = null
        dialog?.dismiss()
        dialog = null
    }

    override fun overridePopTransition() {
        // Applies the side-slide pop animations to the pending transition.
        overridePendingTransition(R.anim.fragment_slide_side_pop_enter, R.anim.fragment_slide_side_pop_exit)
    }
}

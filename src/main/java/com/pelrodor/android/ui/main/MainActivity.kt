/*
 * Hosts the main screen. On creation it sets the theme, the blur overlay and a push token update,
 * and starts an in-app update check unless the view model reports an update in progress. The
 * update helper created in onCreate is shared by onActivityResult, by onResume's install-status
 * check and by onDestroy, which unregisters its listeners. submit and dispatch manage one progress
 * dialog owned by the last submitting class. onTick and onDone drive a lock timer, a title banner
 * and the blur view, and isBackHandledByFragment reports whether the current tab screen is
 * scrollable.
 */
package com.pelrodor.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.BlurBaseBinding
import app.mainscreen.AppUpdateController as AppUpdateHelper
import app.mainscreen.FragmentCallbackAdapter
import app.mainscreen.FullUpdateCheckAction
import app.mainscreen.InstallStatusUpdateAction
import app.mainscreen.MainDialogDismissListener
import app.mainscreen.MainDialogShowListener
import app.mainscreen.PinCodeLockTimer
import app.mainscreen.PushTokenViewModel
import app.mainscreen.UpdateInfoSuccessListener
import app.mainscreen.UpdateInfoSuccessListenerAlt
import app.mainscreen.updatePushToken
import app.ui.createProgressDialog
import app.ui2.ActionDispatcher
import app.ui2.NavigationActivity
import app.ui2.TickListener
import eightbitlab.com.blurview.RenderScriptBlur
import com.pelrodor.android.R
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import ui.token.root.TabLayoutHelper

class MainActivity : NavigationActivity(), ActionDispatcher, TickListener {

    /**
     * Must be assigned before onCreate, which reads viewModel through this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel by viewModels<PushTokenViewModel> { viewModelFactory }
    @JvmField var binding: BlurBaseBinding? = null
    private var appUpdateHelper: AppUpdateHelper? = null
    @JvmField var dialog: AlertDialog? = null
    /**
     * Class of the screen that last called submit; only a dispatch from that class closes the
     * dialog.
     */
    private var calledView: KClass<*>? = null
    private var blockTimer: CountDownTimer? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only while the helper exists; once onDestroy nulls it, both request
        // codes are ignored.
        appUpdateHelper?.let { helper ->
            // 123: flexible update flow, 124: immediate update flow
            when (requestCode) {
                123 -> {
                    if (resultCode == RESULT_OK) {
                        Log.e(
                            AppUpdateHelper::class.java.name,
                            "Flexible update success! Result Code: $resultCode"
                        )
                    } else {
                        if (resultCode == RESULT_CANCELED) {
                            Log.e(
                                AppUpdateHelper::class.java.name,
                                "Flexible update canceled by user! Result Code: $resultCode"
                            )
                            // A flexible update the user cancelled stops listening for further
                            // install state changes.
                            helper.unregisterListeners()
                        } else {
                            Log.e(
                                AppUpdateHelper::class.java.name,
                                "Flexible update Failed! Result Code: $resultCode"
                            )
                        }
                    }
                }
                124 -> {
                    if (resultCode == RESULT_OK) Log.e(
                        AppUpdateHelper::class.java.name,
                        "Immediate update success! Result Code: $resultCode"
                    )
                    else Log.e(
                        AppUpdateHelper::class.java.name,
                        "Immediate update Failed! Result Code: $resultCode"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated afterwards pick it up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding?.apply {
            val radius = 16f
            blurView.setupWith(rootLayout, RenderScriptBlur(this@MainActivity))
                .setBlurRadius(radius)
            blurView.setBlurEnabled(false)
        }
        // Runs in the view model's scope, so the token update is tied to the view model's lifetime
        // rather than to this activity instance.
        viewModel.viewModelScope.launch {
            viewModel.updatePushToken()
        }
        // The helper is created even while an update is in progress, so onResume and
        // onActivityResult can still use it; only the first check and the listener registration
        // are skipped.
        appUpdateHelper = AppUpdateHelper(this)
        if (!viewModel.isUpdating) {
            appUpdateHelper?.apply {
                onUpdateListener = FragmentCallbackAdapter(this@MainActivity)
                val appUpdateManager = appUpdateManager
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener(
                    UpdateInfoSuccessListenerAlt(
                        FullUpdateCheckAction(
                            this
                        )
                    )
                )
                // Inside apply, this refers to the helper, which registers itself as the install
                // state listener.
                appUpdateManager.registerListener(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        appUpdateHelper?.let {
            val appUpdateInfoTask = it.appUpdateManager.appUpdateInfo
            // Every resume queries the update info again and adds a fresh success listener for the
            // install status.
            appUpdateInfoTask.addOnSuccessListener(UpdateInfoSuccessListener(InstallStatusUpdateAction(it)))
        }
    }

    fun isBackHandledByFragment(): Boolean {
        val fragment = getCurrentFragment()
        // Back counts as handled only when the current fragment is a TabLayoutHelper that reports
        // it is scrollable; any other fragment yields false.
        return if (fragment is TabLayoutHelper) {
            fragment.isScrollable()
        } else {
            false
        }
    }

    override fun submit(onCancel: (() -> Unit)?, calledView: KClass<*>) {
        this.calledView = calledView
        // The caller is recorded before this check, so a submit while the dialog shows only
        // changes which class's dispatch can close it.
        if (dialog?.isShowing == true) return
        dialog?.dismiss()
        dialog = createProgressDialog(this)
        dialog?.setOnDismissListener(
            MainDialogDismissListener(this,onCancel)
        )
        dialog?.setOnShowListener(
            MainDialogShowListener(this)
        )
        dialog?.show()
    }

    override fun dispatch(calledView: KClass<*>) {
        if (calledView != this.calledView) return
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Listeners are unregistered before the helper reference is dropped, so they stop reaching
        // this activity.
        appUpdateHelper?.unregisterListeners()
        appUpdateHelper = null
        blockTimer?.cancel()
        blockTimer = null
        // Cleared before dismiss so that teardown does not trigger MainDialogDismissListener and
        // its onCancel.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        appUpdateHelper = null
        calledView = null
        binding = null
        super.onDestroy()
    }

    override fun onDone() {
        binding?.apply {
            // Done discards the timer, hides the title banner and turns the blur off.
            blockTimer?.cancel()
            blockTimer = null
            titleView.visibility = View.GONE
            blurView.setBlurEnabled(false)
        }
    }

    override fun onTick(
        millisUntilFinished: Long,
    ) {
        binding?.apply {
            // Each tick replaces any running lock timer with a new one started from the reported
            // remaining time: a tick with 30000 leaves a single timer counting down 30000 ms.
            blockTimer?.cancel()
            blockTimer = null
            blockTimer = PinCodeLockTimer(millisUntilFinished, this@MainActivity).start()
            titleView.visibility = View.VISIBLE
            blurView.setBlurEnabled(true)
        }
    }

    /**
     * The layout must hold a NavHostFragment at nav_host_fragment; any other fragment there makes
     * this cast throw.
     */
    override fun getNavHostFragment(): NavHostFragment = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

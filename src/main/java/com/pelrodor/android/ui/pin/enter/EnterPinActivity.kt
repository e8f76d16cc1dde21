/*
 * Hosts the PIN navigation graph over the running app and shows a lockout notice while a countdown
 * runs. onCreate sets the theme, inflates the layout through data binding and, on a first creation
 * only, starts enter_pin_graph with the reason as its argument. onTick replaces any running
 * PinLockoutTimer with a new one and shows tvUserBlocked. onDone and onDestroy cancel the timer,
 * and onDone hides the notice again.
 */
package com.pelrodor.android.ui.pin.enter

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.BlurHeaderBinding
import app.injection.AndroidInjector
import app.injection.DispatchingAndroidInjector
import app.ui2.NavigationActivity
import app.ui2.TickListener
import com.pelrodor.android.R
import pinentry.PinLockoutTimer

/**
 * Asks for the PIN over the running app (session expired, operation to confirm); the reason
 * comes as the extra "reasonEnterPin" and is the start argument of enter_pin_graph.
 */
class EnterPinActivity : NavigationActivity(), TickListener {

    @JvmField
    var dependencies: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var binding: BlurHeaderBinding? = null

    private var blockTimer: CountDownTimer? = null

    /**
     * Falls back to the inherited androidInjector when no injector was set on this field.
     */
    override fun androidInjector(): AndroidInjector<Any> = dependencies ?: androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be in place before super.onCreate and the content view, so every view
        // inflated afterwards uses it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_pin)
        // After a recreation the nav host restores its own graph and back stack, and setting the
        // graph again would restart at its start screen.
        if (savedInstanceState == null) {
            // Without the extra, the reason is ENTER_APP_CONFIRM_SESSION.
            val reason = intent.getParcelableExtra<ReasonEnterPin>("reasonEnterPin") ?: ReasonEnterPin.ENTER_APP_CONFIRM_SESSION
            getNavHostFragment().navController.setGraph(
                R.navigation.enter_pin_graph,
                Bundle().apply { putParcelable("reasonEnterPin", reason) }
            )
        }
    }

    override fun onTick(untilFinished: Long) {
        // The old countdown is cancelled first, so two ticks in a row leave one running timer
        // rather than two.
        blockTimer?.cancel()
        blockTimer = PinLockoutTimer(untilFinished, this).start()
        findViewById<View>(R.id.tvUserBlocked)?.visibility = View.VISIBLE
    }

    override fun onDone() {
        blockTimer?.cancel()
        blockTimer = null
        findViewById<View>(R.id.tvUserBlocked)?.visibility = View.GONE
    }

    override fun onDestroy() {
        // The timer is cancelled here so it cannot keep counting after the activity is gone.
        blockTimer?.cancel()
        blockTimer = null
        binding = null
        super.onDestroy()
    }

    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

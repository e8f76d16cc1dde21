/*
 * Tracks the app moving between foreground and background, and asks for the PIN again when the app
 * returns after at least ten minutes away. refresh() emits false and stores a background
 * timestamp, while start() emits true and checks that timestamp. If the gap is long enough,
 * start() opens EnterPinActivity from the tracked activity, or restarts the app when there is no
 * activity or the launch throws. The timestamp is cleared after every check. Both methods skip the
 * PIN logic while a splash or PIN screen is showing.
 */
package session

import app.activitytracking.ActivityProvider
import android.content.Intent
import android.os.Parcelable
import android.os.SystemClock
import com.pelrodor.android.ui.pin.enter.EnterPinActivity
import com.pelrodor.android.ui.pin.enter.EnterPinFragment
import com.pelrodor.android.ui.pin.enter.EnterPinFragmentArgs
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin
import com.pelrodor.android.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.ui2.NavigationActivity
import app.restart.AppRestarter
import app.settings.UserSettingsRepository

internal class AppSessionServiceImpl(
    private val activityTracker: ActivityProvider,
    private val fallbackHandler: AppRestarter,
    private val sessionStorage: UserSettingsRepository
) : FlowStateHolder {

    /**
     * SupervisorJob keeps one failed emit from cancelling the scope, and emissions run on Default
     * threads rather than the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With no replay or buffer, collectors that subscribe after an emit miss that value.
     */
    private val foregroundState = MutableSharedFlow<Boolean>()

    override fun start() {
        scope.launch { foregroundState.emit(true) }
        val lastBackgroundTimestamp = sessionStorage.getBackgroundTimeForPinCode()
        if (lastBackgroundTimestamp != null) {
            if (shouldRequirePin()) {
                // 10 minutes
                if (SystemClock.elapsedRealtime() - lastBackgroundTimestamp >= 10 * 60 * 1000) {
                    val activity = activityTracker.getCreatedActivity()
                    if (activity != null) {
                        try {
                            val intent = Intent(activity, EnterPinActivity::class.java)
                            intent.putExtra(
                                "reasonEnterPin",
                                ReasonEnterPin.ENTER_APP_CONFIRM_SESSION as Parcelable
                            )
                            activity.startActivity(intent)
                        } catch (exception: Exception) {
                            fallbackHandler.restart()
                        }
                    } else {
                        fallbackHandler.restart()
                    }
                }
                // Clearing here and in the else branch means each background period is checked
                // once.
                sessionStorage.clearBackgroundTimeForPinCode()
            } else {
                sessionStorage.clearBackgroundTimeForPinCode()
            }
        }
    }

    private fun shouldRequirePin(): Boolean {
        val activity = activityTracker.getCreatedActivity()
        // Any activity that is not a NavigationActivity makes both recording and prompting stop.
        val navigationActivity = (activity as? NavigationActivity) ?: return false
        val enterPinFragment = (navigationActivity.getCurrentFragment() as? EnterPinFragment)
        val isEnterPinFragment = if (enterPinFragment != null) {
            val args = EnterPinFragmentArgs.fromBundle(enterPinFragment.requireArguments())
            when (args.reason) {
                ReasonEnterPin.ENTER_APP,
                ReasonEnterPin.ENTER_APP_CONFIRM_OPERATION,
                ReasonEnterPin.ENTER_APP_CONFIRM_SESSION -> true
                else -> false
            }
        } else {
            false
        }
        // Skipping the splash and existing PIN screens keeps a second PIN prompt from stacking on
        // one already shown.
        return !isEnterPinFragment && navigationActivity.getCurrentFragment() !is SplashFragment
    }

    override fun getState(): SharedFlow<Boolean> = foregroundState

    override fun refresh() {
        scope.launch { foregroundState.emit(false) }
        // Only the first refresh after a clear records a time, so repeated calls keep the earliest
        // background moment.
        if (sessionStorage.getBackgroundTimeForPinCode() == null) {
            if (shouldRequirePin()) {
                sessionStorage.setBackgroundTimeForPinCode(SystemClock.elapsedRealtime())
            }
        }
    }
}

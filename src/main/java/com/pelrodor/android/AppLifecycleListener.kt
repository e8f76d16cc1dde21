/*
 * Recomputes the app's lock timers each time the whole process comes to the foreground, reaching
 * the user settings repository and session holder through SmartApp. A stored block start time
 * above zero takes precedence; otherwise pending wrong-PIN attempts are either re-armed or
 * cleared. Both paths measure SystemClock.elapsedRealtime(), which restarts at boot, against the
 * recoveryDelayMillis window, and then the session holder is started. Going to the background
 * cancels the settings' pending work and refreshes the session.
 */
package com.pelrodor.android

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener(private val app: SmartApp) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val blockTime = app.userSettingsRepository.userBlockedInitialTime
        if (blockTime <= 0) {
            if (app.userSettingsRepository.getPincodeAttemptCounter() > 0) {
                val currentTime = SystemClock.elapsedRealtime()
                val attemptTime = app.userSettingsRepository.incorrectPinAttemptInitialTime
                // A stored time ahead of the clock comes from before a reboot, so the delay is
                // measured from boot.
                val initialTime = if (currentTime < attemptTime) {
                    SmartApp.recoveryDelayMillis
                } else {
                    attemptTime + SmartApp.recoveryDelayMillis
                }
                // Within the first recoveryDelayMillis after boot, the remaining time runs up to
                // that mark from boot, whatever the stored time is. At currentTime 60,000 the
                // attempt is re-recorded with 240,000 ms left.
                if (currentTime < SmartApp.recoveryDelayMillis) {
                    app.userSettingsRepository.recordIncorrectPincodeAttempt(
                        timeInMillis = SmartApp.recoveryDelayMillis - currentTime,
                        withPincodeCount = false
                    )
                } else {
                    // Example: an attempt stored at 1,000,000 with now at 1,200,000 gives
                    // initialTime 1,300,000 and 100,000 ms left. At 1,400,000 the result is
                    // -100,000, so the attempts are reset.
                    val remainingTime = initialTime - currentTime
                    if (remainingTime <= 0) {
                        app.userSettingsRepository.resetPinAttempts()
                    } else {
                        app.userSettingsRepository.recordIncorrectPincodeAttempt(
                            timeInMillis = remainingTime,
                            withPincodeCount = false
                        )
                    }
                }
            }
        } else {
            val currentTime = SystemClock.elapsedRealtime()

            val correctedInitialTime = if (currentTime < blockTime) {
                SmartApp.recoveryDelayMillis
            } else {
                blockTime + SmartApp.recoveryDelayMillis
            }

            // Same boot-relative rules as the attempt path, but the block is re-scheduled instead
            // of an attempt being recorded.
            if (currentTime < SmartApp.recoveryDelayMillis) {
                app.userSettingsRepository.scheduleUserBlocked(
                    userBlocked = true,
                    timeInMillis = SmartApp.recoveryDelayMillis - currentTime,
                    isForPincode = false
                )
            } else {
                val remainingTime = correctedInitialTime - currentTime
                // A block that ran out while away ends through the block timer with no time left, as its end does
                // (attempts reset, the open PIN screen told "not blocked").
                if (remainingTime <= 0) {
                    app.userSettingsRepository.scheduleUserBlocked(userBlocked = true, timeInMillis = 0, isForPincode = false)
                } else {
                    app.userSettingsRepository.scheduleUserBlocked(
                        userBlocked = true,
                        timeInMillis = remainingTime,
                        isForPincode = false
                    )
                }
            }
        }

        app.appSessionService.start()
    }

    override fun onStop(owner: LifecycleOwner) {
        app.userSettingsRepository.cancelWork()
        app.appSessionService.refresh()
    }
}

/*
 * Applies the user's screenshot setting to activity windows through activity lifecycle callbacks.
 * When an activity is created, and again each time it resumes, the setting is read from the user
 * settings repository. If screenshots are allowed, FLAG_SECURE is cleared; otherwise it is set,
 * which keeps the window's content out of screenshots and non-secure displays. The remaining
 * callbacks only check their arguments for null.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import com.pelrodor.android.SmartApp;

import kotlin.jvm.internal.Intrinsics;

public final class SecureWindowCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Gives access to the user settings repository, which is read on each callback rather than
     * cached.
     */
    public final SmartApp app;

    public SecureWindowCallbacks(SmartApp app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // setFlags with the flag as both value and mask turns on only FLAG_SECURE and leaves the
        // window's other flags untouched.
        final int flag = WindowManager.LayoutParams.FLAG_SECURE;
        if (app.getUserSettingsRepository().isScreenshotAvailable()) {
            // Allow screenshots
            activity.getWindow().clearFlags(flag);
        } else {
            // Block screenshots
            activity.getWindow().setFlags(flag, flag);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Repeated on resume so that a setting change made while the activity was in the
        // background takes effect when it returns, without recreating it.
        Intrinsics.checkNotNullParameter(activity, "activity");

        final int flag = WindowManager.LayoutParams.FLAG_SECURE;
        if (app.getUserSettingsRepository().isScreenshotAvailable()) {
            // Allow screenshots
            activity.getWindow().clearFlags(flag);
        } else {
            // Block screenshots
            activity.getWindow().setFlags(flag, flag);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

/*
 * Bridges the Play Core in-app update manager and the main activity. The constructor builds an
 * AppUpdateManager from the application context, and onStateUpdate reacts to the install-state
 * events delivered to this listener. A downloaded update goes through requestCompleteUpdate, which
 * hands a completeUpdate call to onUpdateListener instead of running it. An installed update
 * detaches this listener from the manager. onUpdateListener must be set before a download
 * finishes, or the completion request is dropped.
 */
package app.mainscreen;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.pelrodor.android.ui.main.MainActivity;

import app.fragments.FragmentCallback;

public final class AppUpdateController implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public FragmentCallback onUpdateListener;

    public final AppUpdateManager appUpdateManager;

    public AppUpdateController(MainActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        AppUpdateManager create = AppUpdateManagerFactory.create(activity.getApplicationContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(activity.applicationContext)");
        this.appUpdateManager = create;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installState, "state");
        // In Play Core, status 11 is InstallStatus.DOWNLOADED and 4 is InstallStatus.INSTALLED.
        // Every other status, including progress and failure, is only logged and changes nothing
        // here.
        if (installState.installStatus() == 11) {
            Log.d(AppUpdateController.class.getName(), "\"InstallStateUpdatedListener: DOWNLOADED");
            requestCompleteUpdate();
        } else if (installState.installStatus() == 4) {
            Log.d(AppUpdateController.class.getName(), "\"InstallStateUpdatedListener: INSTALLED");
            unregisterListeners();
        } else {
            Log.d(AppUpdateController.class.getName(),
                    "InstallStateUpdatedListener: state: " + installState.installStatus());
        }
    }

    public final void unregisterListeners() {
        Log.d(AppUpdateController.class.getName(), "unregisterAppUpdateListeners:");
        // Removes this controller as an install-state listener, so no later onStateUpdate calls
        // arrive.
        this.appUpdateManager.unregisterListener(this);
    }

    public final void requestCompleteUpdate() {
        FragmentCallback onUpdateListener = this.onUpdateListener;
        if (onUpdateListener != null) {
            // Wraps completeUpdate as a Kotlin Function0 so the callback can defer it. It returns
            // Unit because Function0 must return a value.
            final class CompleteUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public final Object invoke() {
                    AppUpdateController.this.appUpdateManager.completeUpdate();
                    return kotlin.Unit.INSTANCE;
                }

                public CompleteUpdateAction() {
                    super(0);
                }
            }
            // runOnFragment decides when, or whether, the action runs. FragmentCallbackAdapter,
            // for one, stores it as a fragment's cancel callback.
            onUpdateListener.runOnFragment(new CompleteUpdateAction());
        }
    }
}

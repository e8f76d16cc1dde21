package app.mainscreen;

import androidx.appcompat.app.c0_2;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.pelrodor.android.ui.main.MainActivity;

import app.fragments.FragmentCallback;

/**
 * Owns the AppUpdateManager and handles install state changes. This object is itself the listener
 * that unregisterListeners removes.
 */
public final class AppUpdateController implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public FragmentCallback onUpdateListener;

    public final AppUpdateManager appUpdateManager;

    public AppUpdateController(MainActivity activity) {
        x9.j_2.f(activity, "activity");
        this.activity = activity;

        // The manager is built from the application context, not the activity. The activity is
        // kept separately for starting the update flow.
        AppUpdateManager create = AppUpdateManagerFactory.create(activity.getApplicationContext());
        x9.j_2.e(create, "create(activity.applicationContext)");
        this.appUpdateManager = create;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        x9.j_2.f(installState, "state");
        // 11 and 4 are the Play Core install statuses for downloaded and installed. Every other
        // status is only logged.
        if (installState.installStatus() == 11) {
            c0_2.e(AppUpdateController.class.getName(), "\"InstallStateUpdatedListener: DOWNLOADED");
            requestCompleteUpdate();
        } else if (installState.installStatus() == 4) {
            c0_2.e(AppUpdateController.class.getName(), "\"InstallStateUpdatedListener: INSTALLED");
            unregisterListeners();
        } else {
            c0_2.e(AppUpdateController.class.getName(),
                    "InstallStateUpdatedListener: state: " + installState.installStatus());
        }
    }

    public final void unregisterListeners() {
        c0_2.e(AppUpdateController.class.getName(), "unregisterAppUpdateListeners:");
        this.appUpdateManager.unregisterListener(this);
    }

    /**
     * Does nothing while onUpdateListener is null. completeUpdate is not called here; it is handed
     * to the listener, which decides when it runs.
     */
    public final void requestCompleteUpdate() {
        FragmentCallback onUpdateListener = this.onUpdateListener;
        if (onUpdateListener != null) {
            final class CompleteUpdateAction extends x9.k_2 implements w9.a_2 {
                @Override
                public final Object invoke() {
                    AppUpdateController.this.appUpdateManager.completeUpdate();
                    return k9.q_2.a;
                }

                public CompleteUpdateAction() {
                    super(0);
                }
            }
            onUpdateListener.runOnFragment(new CompleteUpdateAction());
        }
    }
}

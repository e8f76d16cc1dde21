package app.mainscreen;

import androidx.appcompat.app.c0_2;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Full update check. It completes a downloaded update, stops listening once the update is
 * installed, and otherwise starts the update flow when one is available.
 */
public final class FullUpdateCheckAction extends x9.k_2 implements w9.l_2 {

    public final AppUpdateController controller;

    public FullUpdateCheckAction(AppUpdateController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        AppUpdateController appUpdateController = this.controller;
        c0_2.e(AppUpdateController.class.getName(), "checkUpdate: version code = " + info.availableVersionCode());
        // Install status is tested before availability, so a downloaded (11) or installed (4)
        // update never starts a second flow.
        if (info.installStatus() == 11) {
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: DOWNLOADED");
            appUpdateController.requestCompleteUpdate();
        } else if (info.installStatus() == 4) {
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: INSTALLED");
            appUpdateController.unregisterListeners();
        } else if (info.updateAvailability() == 2 || info.updateAvailability() == 3) {
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: update available");
            boolean isUpdateAllowedImmediate = info.isUpdateTypeAllowed(1);
            boolean isUpdateAllowedFlexible = info.isUpdateTypeAllowed(0);
            int updatePriority = info.updatePriority();
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: immediate allowed = " + isUpdateAllowedImmediate + "\n");
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: flexible allowed = " + isUpdateAllowedFlexible + "\n");
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: updatePriority = " + updatePriority + "\n");
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: FLEXIBLE update");
            // Uses request code 123. Any failure to start is caught, and the check still returns
            // normally.
            try {
                appUpdateController.appUpdateManager.startUpdateFlowForResult(info, 1, appUpdateController.activity, 123);
            } catch (Throwable e) {
            }
        }
        return k9.q_2.a;
    }
}

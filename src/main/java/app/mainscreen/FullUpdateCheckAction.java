/*
 * Handles the result of an update-info query. A downloaded update is completed through the
 * controller, and an installed one unregisters the controller's listener. An available update
 * starts a flexible update flow hosted by the controller's activity. The checks run in that order,
 * so a downloaded update never restarts the flow.
 */
package app.mainscreen;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

public final class FullUpdateCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AppUpdateController controller;

    public FullUpdateCheckAction(AppUpdateController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        AppUpdateController appUpdateController = this.controller;
        Log.d(AppUpdateController.class.getName(), "checkUpdate: version code = " + info.availableVersionCode());
        if (info.installStatus() == 11) {
            Log.d(AppUpdateController.class.getName(), "checkUpdate: DOWNLOADED");
            appUpdateController.requestCompleteUpdate();
        } else if (info.installStatus() == 4) {
            Log.d(AppUpdateController.class.getName(), "checkUpdate: INSTALLED");
            appUpdateController.unregisterListeners();
        } else if (info.updateAvailability() == 2 || info.updateAvailability() == 3) {
            Log.d(AppUpdateController.class.getName(), "checkUpdate: update available");
            // Type 1 is IMMEDIATE and 0 is FLEXIBLE. These flags and the priority are only logged;
            // the flow below is flexible whatever they say.
            boolean isUpdateAllowedImmediate = info.isUpdateTypeAllowed(1);
            boolean isUpdateAllowedFlexible = info.isUpdateTypeAllowed(0);
            int updatePriority = info.updatePriority();
            Log.d(AppUpdateController.class.getName(), "checkUpdate: immediate allowed = " + isUpdateAllowedImmediate + "\n");
            Log.d(AppUpdateController.class.getName(), "checkUpdate: flexible allowed = " + isUpdateAllowedFlexible + "\n");
            Log.d(AppUpdateController.class.getName(), "checkUpdate: updatePriority = " + updatePriority + "\n");
            Log.d(AppUpdateController.class.getName(), "checkUpdate: FLEXIBLE update");
            // Any exception from starting the flow is caught and dropped, so a failed start leaves
            // no update and no log entry.
            try {
                appUpdateController.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, appUpdateController.activity, 123);
            } catch (Throwable e) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

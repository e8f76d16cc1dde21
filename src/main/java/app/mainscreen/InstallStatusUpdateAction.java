/*
 * Handles an update-info result like FullUpdateCheckAction, but only for an update already under
 * way. A downloaded update (status 11) is completed through the controller, and an installed one
 * (status 4) unregisters its listener. An available but unstarted update is only logged by version
 * code, and no flow is started.
 */
package app.mainscreen;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class InstallStatusUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AppUpdateController controller;

    public InstallStatusUpdateAction(AppUpdateController controller) {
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
        }
        return kotlin.Unit.INSTANCE;
    }
}

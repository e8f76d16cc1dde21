package app.mainscreen;

import androidx.appcompat.app.c0_2;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Like FullUpdateCheckAction without the availability branch. It reacts only to downloaded (11) or
 * installed (4) status and never starts an update flow.
 */
public final class InstallStatusUpdateAction extends x9.k_2 implements w9.l_2 {

    public final AppUpdateController controller;

    public InstallStatusUpdateAction(AppUpdateController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        AppUpdateController appUpdateController = this.controller;
        c0_2.e(AppUpdateController.class.getName(), "checkUpdate: version code = " + info.availableVersionCode());
        if (info.installStatus() == 11) {
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: DOWNLOADED");
            appUpdateController.requestCompleteUpdate();
        } else if (info.installStatus() == 4) {
            c0_2.e(AppUpdateController.class.getName(), "checkUpdate: INSTALLED");
            appUpdateController.unregisterListeners();
        }
        return k9.q_2.a;
    }
}

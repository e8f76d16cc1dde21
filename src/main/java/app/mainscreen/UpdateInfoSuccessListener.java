package app.mainscreen;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Passes the task's success result unchanged to InstallStatusUpdateAction, which casts it to
 * AppUpdateInfo.
 */
public final class UpdateInfoSuccessListener implements OnSuccessListener {

    public final w9.l_2 callback;

    public UpdateInfoSuccessListener(InstallStatusUpdateAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        w9.l_2 function1 = this.callback;
        x9.j_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}

/*
 * Dispatches on the tag c to one of several tasks on the object d. Tag 0 hands d to j_2.a. Tag 1
 * runs a pending camera reopen. Tags 2 and above touch d without any further work of their own.
 * The camera path reads the outer controller's state and picks a forced or normal open.
 */
package androidx.activity;

import cameraimpl.CameraController;

public final class i_2 implements Runnable {
    public final int c;
    public final Object d;


    @Override
    public final void run() {
        int i = this.c;
        switch (i) {
            case 0:
                j_2.a((j_2) this.d);
                return;
            case 1:
                CameraController.StateHandler.ReopenTask task = (CameraController.StateHandler.ReopenTask) this.d;
                // A cancelled reopen task must do nothing at all, so a reopen that was scheduled
                // and then cancelled cannot open the camera late.
                if (!task.cancelled) {
                    androidx.appcompat.widget.n_2.i(task.parentInstance.outer.state == 6, null);
                    // shouldForce() chooses the path: tryForceOpen(true) when it holds, otherwise
                    // a normal tryOpen(true); both pass true, unlike the tryOpen(false) retry in
                    // h_2.
                    if (task.parentInstance.shouldForce()) {
                        task.parentInstance.outer.tryForceOpen(true);
                        return;
                    } else {
                        task.parentInstance.outer.tryOpen(true);
                        return;
                    }
                }
                return;
            case 2:
                ((worker.TaskHandle) this.d).getClass();
                return;
            default:
                androidx.compose.ui.platform.g target = (androidx.compose.ui.platform.g) this.d;
                int i2 = androidx.compose.ui.platform.g.b;
                runtime.Intrinsics.checkNotNullParameter(target, "this$0");
                target.getClass();
                throw null;
        }
    }

    public i_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }
}

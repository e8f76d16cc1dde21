/*
 * Runs one of three small tasks on the object d, chosen by the tag c. Tag 0 runs a holder's
 * pending runnable. Tag 1 completes an a_2 with null. Any other tag may retry opening a camera
 * controller.
 */
package androidx.activity;

import cameraimpl.CameraController;

import coreimpl.DeviceRegistry;

public final class h_2 implements Runnable {
    public final int c;
    public final Object d;


    @Override
    public final void run() {
        switch (c) {
            case 0:
                ComponentActivity.f_2 holder = (ComponentActivity.f_2) d;
                // The pending runnable is nulled after running, so running this task again does
                // nothing.
                Runnable runnable = holder.d;
                if (runnable != null) {
                    runnable.run();
                    holder.d = null;
                }
                break;
            case 1:
                ((androidx.concurrent.futures.b_2.a_2) d).a(null);
                break;
            default:
                CameraController.AvailabilityCallback callback = (CameraController.AvailabilityCallback) ((DeviceRegistry.Callback) d);
                // Only a controller whose state field is exactly 2 is asked to open, and it passes
                // false to tryOpen.
                if (callback.outer.state == 2) {
                    callback.outer.tryOpen(false);
                }
                break;
        }
    }

    public h_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }
}

/*
 * Runs a task chosen by the tag c. Tag 1 calls a() on an n_2. Every other tag releases a
 * SurfaceResource and then closes it.
 */
package androidx.activity;

import coreimpl.SurfaceResource;

public final class k_2 implements Runnable {
    public final int c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.c) {
            case 1:
                ((androidx.camera.core.n_2) this.d).a();
                return;
            // Tag 0 and any tag other than 1 land here, so d must then be a SurfaceResource.
            default:
                SurfaceResource resource = (SurfaceResource) this.d;
                int i = worker.TaskHandle.instanceCount;
                resource.release();
                resource.close();
                return;
        }
    }

    public k_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }
}

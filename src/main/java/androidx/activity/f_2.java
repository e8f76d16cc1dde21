/*
 * Delivers a result that was available immediately to the activity's result registry, keyed by
 * request code. The request code is mapped to a string key through registry.b. The value then goes
 * to a live callback or is parked in registry.g. If no key is mapped, the result is dropped.
 */
package androidx.activity;

public final class f_2 implements Runnable {
    public final ComponentActivity.b f;
    public final int c;
    public final contract.ResultContract.ImmediateResult d;


    @Override
    public final void run() {
        Object obj = this.d.value;
        androidx.activity.result.g registry = this.f;
        String str = (String) registry.b.get(this.c);
        if (str != null) {
            androidx.activity.result.g.a_2 entry = (androidx.activity.result.g.a_2) registry.f.get(str);
            // No entry is registered under the key, so the value is stored in g for later pickup,
            // and its key is cleared from h.
            if (entry == null) {
                registry.h.remove(str);
                registry.g.put(str, obj);
                return;
            }
            androidx.activity.result.b_2 callback = entry.a;
            if (callback != null) {
                // The callback only gets the value if the key was still in e; removing it there
                // means a second result for the same launch is ignored.
                if (registry.e.remove(str)) {
                    callback.b(obj);
                    return;
                }
                return;
            }
            registry.h.remove(str);
            registry.g.put(str, obj);
        }
    }

    public f_2(ComponentActivity.b registry, int requestCode, contract.ResultContract.ImmediateResult result) {
        this.f = registry;
        this.c = requestCode;
        this.d = result;
    }
}

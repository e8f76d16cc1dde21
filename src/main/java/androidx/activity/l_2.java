/*
 * Holds an executor that must not be null, a Function0 built from c_2, a shared Object, an
 * initially empty list and a boolean flag, all fixed at construction except the flag.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class l_2 {
    public final functions.Function0<core.UnitValue> b;
    public final ArrayList e;
    public final Executor a;
    public final Object c;
    public boolean d;


    public l_2(ComponentActivity.e_2 executor, c_2 callback) {
        runtime.Intrinsics.checkNotNullParameter(executor, "executor");
        this.a = executor;
        this.b = callback;
        this.c = new Object();
        this.e = new ArrayList<>();
    }
}

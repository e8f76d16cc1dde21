/*
 * Adapts a Function0 to the platform OnBackInvokedCallback; each back invocation checks the
 * function is not null, then invokes it and drops its return value.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class n_2 implements OnBackInvokedCallback {
    public final functions.Function0 a;


    @Override
    public final void onBackInvoked() {
        functions.Function0 function0 = this.a;
        runtime.Intrinsics.checkNotNullParameter(function0, "$onBackInvoked");
        function0.invoke();
    }

    public n_2(functions.Function0 function0) {
        this.a = function0;
    }
}

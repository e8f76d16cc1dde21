/*
 * Forwards a successful task result unchanged to a FullUpdateCheckAction. That action casts the
 * result to AppUpdateInfo, so any other result type fails with ClassCastException.
 */
package app.mainscreen;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateInfoSuccessListenerAlt implements OnSuccessListener {

    public final kotlin.jvm.functions.Function1 callback;

    public UpdateInfoSuccessListenerAlt(FullUpdateCheckAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}

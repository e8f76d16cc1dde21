/*
 * Adapts a Kotlin one-argument function to the Play services OnSuccessListener interface, passing
 * the task result straight through. The constructor accepts only an IntentSenderLauncherHandler.
 */
package app.settings.main;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessListenerAdapter implements OnSuccessListener {

    public final Function1 function;

    public SuccessListenerAdapter(IntentSenderLauncherHandler intentSenderLauncherHandler) {
        this.function = intentSenderLauncherHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The result is passed on unchecked; IntentSenderLauncherHandler treats null as nothing to
        // launch.
        function.invoke(obj);
    }
}

/*
 * Positive-button listener that requires a non-null callback, runs it, and then dismisses the
 * dialog. Unlike the negative listener, a null callback fails the Intrinsics null check instead of
 * being skipped.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveClickListener implements DialogInterface.OnClickListener {

    public final Function0<Unit> onPositiveClicked;

    public PositiveClickListener(Function0<Unit> onPositiveClicked) {
        this.onPositiveClicked = onPositiveClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.onPositiveClicked;
        Intrinsics.checkNotNullParameter(function0, "$onPositiveClicked");
        function0.invoke();
        dialogInterface.dismiss();
    }
}

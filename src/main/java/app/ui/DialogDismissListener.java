/*
 * Runs an optional no-argument callback each time a dialog is dismissed, including dismissals from
 * its button listeners. A null callback makes the listener do nothing.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final Function0<Unit> onDismissed;

    public DialogDismissListener(Function0<Unit> function0) {
        this.onDismissed = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

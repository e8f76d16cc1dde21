/*
 * Dialog button listener that runs an optional callback and then dismisses the dialog, so the
 * callback runs while the dialog is still open. A null callback only dismisses.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements DialogInterface.OnClickListener {

    public final Function0<Unit> onNegativeClicked;

    public NegativeClickListener(Function0<Unit> onNegativeClicked) {
        this.onNegativeClicked = onNegativeClicked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.onNegativeClicked;
        if (function0 != null) {
            function0.invoke();
        }
        dialogInterface.dismiss();
    }
}

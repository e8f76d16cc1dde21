/*
 * Runs when a dialog appears: it calls an optional callback, then recolours the positive and
 * negative buttons from optional colour resource ids. Colouring waits until show time because
 * getButton only returns the dialog's buttons once it is shown.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Function0<Unit> onShown;
    public final Integer positiveTextColor;
    public final Integer negativeTextColor;
    public final AlertDialog alertDialog;
    public final Fragment fragment;

    /**
     * alertDialog must be the same dialog this listener is attached to; fragment provides the
     * context used to resolve the colours.
     */
    public DialogShowListener(Function0<Unit> onShown, Integer positiveTextColor, Integer negativeTextColor, AlertDialog alertDialog, Fragment fragment) {
        this.onShown = onShown;
        this.positiveTextColor = positiveTextColor;
        this.negativeTextColor = negativeTextColor;
        this.alertDialog = alertDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$this_buildAlertDialog");

        Function0 function0 = this.onShown;
        if (function0 != null) {
            function0.invoke();
        }

        // Each colour is a resource id resolved through ContextCompat.getColor. requireContext
        // throws if the fragment is detached by the time the dialog shows.
        Integer num = this.positiveTextColor;
        if (num != null) {
            int intValue = num.intValue();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(fragment.requireContext(), intValue));
        }
        Integer num2 = this.negativeTextColor;
        // A caller that passes a negative colour must also give the dialog a negative button,
        // since getButton returns null when there is none.
        if (num2 != null) {
            int intValue2 = num2.intValue();
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(fragment.requireContext(), intValue2));
        }
    }
}

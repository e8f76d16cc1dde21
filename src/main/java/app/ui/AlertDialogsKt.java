/*
 * Builds Material alert dialogs for a fragment from string resource ids and optional callbacks,
 * and gives views a click handler that hides the keyboard. createAlertDialogWithDefaults uses bit
 * flags to null out optional arguments and then delegates to createAlertDialog. createAlertDialog
 * sets the title, message and buttons, then attaches show and dismiss listeners that colour the
 * buttons and run the callbacks. The returned dialog is not shown; the caller still has to call
 * show().
 */
package app.ui;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelrodor.android.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogsKt {
    /**
     * Each set bit in i10 replaces one parameter with null: 16 drops num, 32 num2, 64
     * disableBiometry, 128 num3, 256 showBgBlurAction and 512 hideBgBlurAction. For example, i10 =
     * 48 removes both the positive colour and the negative button. num is passed on as the
     * positive text colour and num3 as the negative one.
     */
    public static AlertDialog createAlertDialogWithDefaults(Fragment fragment, int i2, int i3, int i9, Function0 function0, Integer num, Integer num2, Function0 disableBiometry, Integer num3, Function0 showBgBlurAction, Function0 hideBgBlurAction, int i10) {
        return createAlertDialog(fragment, i2, i3, i9, function0,
                (i10 & 16) != 0 ? null : num,
                (i10 & 32) != 0 ? null : num2,
                (i10 & 64) != 0 ? null : disableBiometry,
                (i10 & 128) != 0 ? null : num3,
                (i10 & 256) != 0 ? null : showBgBlurAction,
                (i10 & 512) != 0 ? null : hideBgBlurAction);
    }

    /**
     * i2, i3 and i9 are string ids for the title, message and positive label. A non-null num2 is
     * the negative label id and adds a negative button that runs function02. The colours are
     * colour resource ids, applied in the show listener because getButton only returns buttons
     * once the dialog is shown.
     */
    public static final AlertDialog createAlertDialog(Fragment fragment, int i2, int i3, int i9, Function0<Unit> function0, Integer positiveTextColor, Integer num2, Function0<Unit> function02, Integer negativeTextColor, Function0<Unit> function03, Function0<Unit> function04) {
        MaterialAlertDialogBuilder alertDialogBuilder;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(function0, "onPositiveClicked");

        AlertDialog alertDialog;
        // The activity is wrapped in the dialog theme and the builder gets the same style.
        // requireActivity throws if the fragment is not attached.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(fragment.requireActivity(), R.style.MaterialAlertDialogTheme);

        alertDialogBuilder = new MaterialAlertDialogBuilder(contextWrapper, R.style.MaterialAlertDialogTheme);
        alertDialogBuilder.setTitle(fragment.getString(i2))
                .setMessage(fragment.getString(i3))
                .setPositiveButton(fragment.getString(i9), new PositiveClickListener(function0));
        Intrinsics.checkNotNullExpressionValue(alertDialogBuilder, "MaterialAlertDialogBuild\u2026g.dismiss()\n            }");
        // Without num2 the dialog has only a positive button. function02 may be null, in which
        // case the negative button only dismisses the dialog.
        if (num2 != null) {
            alertDialogBuilder = alertDialogBuilder.setNegativeButton(fragment.getString(num2.intValue()), new NegativeClickListener(function02));
            Intrinsics.checkNotNullExpressionValue(alertDialogBuilder, "alertDialogBuilder.setNe\u2026g.dismiss()\n            }");
        }

        alertDialog = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialogBuilder.create()");
        // function03 runs each time the dialog shows and function04 when it is dismissed,
        // including dismissal from either button; both may be null.
        alertDialog.setOnShowListener(new DialogShowListener(function03, positiveTextColor, negativeTextColor, alertDialog, fragment));
        alertDialog.setOnDismissListener(new DialogDismissListener(function04));
        return alertDialog;
    }

    /**
     * Gives every view in the list a click listener that hides the keyboard of the fragment's
     * activity, replacing any click listener the view already had.
     */
    public static final void setFragmentClickListeners(Fragment fragment, List<? extends View> list) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setOnClickListener(v -> ActivityUtilsKt.hideKeyboard(fragment.requireActivity()));
        }
    }
}

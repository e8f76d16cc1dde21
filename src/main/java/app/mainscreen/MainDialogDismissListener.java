/*
 * Runs when the main activity's dialog is dismissed. It turns off the blur behind the dialog, runs
 * the cancel callback it was built with, then clears the activity's dialog reference. It pairs
 * with MainDialogShowListener, which turns the same blur on.
 */
package app.mainscreen;

import android.content.DialogInterface;

import app.binding.BlurBaseBinding;

import com.pelrodor.android.ui.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public final kotlin.jvm.functions.Function0 onCancelListener;

    public MainDialogDismissListener(MainActivity activity, kotlin.jvm.functions.Function0 cancelCallback) {
        this.activity = activity;
        this.onCancelListener = cancelCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        kotlin.jvm.functions.Function0 onCancelListener = this.onCancelListener;
        BlurView blurView = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelListener, "$onCancelListener");
        BlurBaseBinding blurBaseBinding = activity.binding;
        // Either the binding or its blurView may be null. Then only the blur step is skipped, and
        // the callback and the reset still run.
        if (blurBaseBinding != null) {
            blurView = blurBaseBinding.blurView;
        }
        if (blurView != null) {
            blurView.setBlurEnabled(false);
        }
        onCancelListener.invoke();
        activity.dialog = null;
    }
}

package app.mainscreen;

import android.content.DialogInterface;

import app.binding.BlurBaseBinding;

import com.pelrodor.android.ui.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * Pairs with MainDialogShowListener. Show passes true to the blur view's a and dismiss passes
 * false, so a change to one listener needs the matching change in the other.
 */
public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public final w9.a_2 onCancelListener;

    public MainDialogDismissListener(MainActivity activity, w9.a_2 cancelCallback) {
        this.activity = activity;
        this.onCancelListener = cancelCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        w9.a_2 onCancelListener = this.onCancelListener;
        BlurView blurView = null;
        x9.j_2.f(activity, "this$0");
        x9.j_2.f(onCancelListener, "$onCancelListener");
        BlurBaseBinding blurBaseBinding = activity.binding;
        if (blurBaseBinding != null) {
            blurView = blurBaseBinding.blurView;
        }
        if (blurView != null) {
            blurView.a(false);
        }
        // The callback runs even when the binding is already gone. The activity's dialog is
        // cleared only after the callback returns.
        onCancelListener.invoke();
        activity.dialog = null;
    }
}

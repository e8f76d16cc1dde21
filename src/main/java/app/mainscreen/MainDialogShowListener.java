/*
 * Turns on the blur view behind the main activity's content when its dialog is shown;
 * MainDialogDismissListener undoes this on dismiss. A missing binding or blur view makes the call
 * do nothing.
 */
package app.mainscreen;

import android.content.DialogInterface;

import app.binding.BlurBaseBinding;

import com.pelrodor.android.ui.main.MainActivity;

import eightbitlab.com.blurview.BlurView;

public final class MainDialogShowListener implements DialogInterface.OnShowListener {

    public final MainActivity activity;

    public MainDialogShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        MainActivity activity = this.activity;
        BlurView blurView = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        BlurBaseBinding blurBaseBinding = activity.binding;
        if (blurBaseBinding != null) {
            blurView = blurBaseBinding.blurView;
        }
        if (blurView != null) {
            blurView.setBlurEnabled(true);
        }
    }
}

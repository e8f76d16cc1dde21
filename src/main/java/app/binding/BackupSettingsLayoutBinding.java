/*
 * Base for bindings of a screen built from an image, text views, two layouts, two frames, two
 * text-input bindings, a title and a scroll view. The constructor stores each view under a generic
 * name and again under a second name, so several fields hold the same object. It also looks up two
 * more views by id under the root. It binds no values itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartScreenTitle;

public abstract class BackupSettingsLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final FrameLayout frameLayoutOne;

    public final FrameLayout frameLayoutTwo;

    public final TextInputBaseBinding buttonSwitcher;

    public final TextInputBaseBinding buttonNextScreen;

    public final SmartScreenTitle screenTitle;

    public final ScrollView scrollView;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public final AppCompatTextView fourthTextView;

    // The same views under the names the backup-password screen and its observers read.
    public final AppCompatImageView ivBackButton;
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnNext;
    public final AppCompatTextView tvSkipExport;
    public final AppCompatTextView tvForgotBackupPassword;
    public final AppCompatTextView tvPasswordError;
    public final AppCompatTextView tvPasswordRepeatError;
    public final TextInputBaseBinding layoutPassword;
    public final TextInputBaseBinding layoutRepeatPassword;
    public final TextInputBaseBinding inputPassword;
    public final TextInputBaseBinding inputRepeatPassword;
    public final FrameLayout flRepeatPassword;
    // Views outside the bound slots, looked up by id.
    public final AppCompatTextView tvRemoveBackupPassword;
    public final AppCompatTextView btnConfirm;

    public BackupSettingsLayoutBinding(Object _bindingComponent, View _root,
            AppCompatImageView imageView, AppCompatTextView titleView,
            AppCompatTextView subtitleView, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, FrameLayout frameLayoutOne,
            FrameLayout frameLayoutTwo, TextInputBaseBinding buttonSwitcher,
            TextInputBaseBinding buttonNextScreen, SmartScreenTitle screenTitle, ScrollView scrollView,
            AppCompatTextView firstTextView, AppCompatTextView secondTextView,
            AppCompatTextView thirdTextView, AppCompatTextView fourthTextView) {
        // Passes 2 as the number of local fields the base class tracks for change listeners.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.buttonSwitcher = buttonSwitcher;
        this.buttonNextScreen = buttonNextScreen;
        this.screenTitle = screenTitle;
        this.scrollView = scrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        // Aliases share objects: layoutPassword and inputPassword are both buttonSwitcher, and
        // layoutRepeatPassword and inputRepeatPassword are both buttonNextScreen. A change made
        // through one name is seen through the other.
        this.ivBackButton = imageView;
        this.btnCancel = titleView;
        this.btnNext = subtitleView;
        // The order is crossed: tvSkipExport is the second text view and tvForgotBackupPassword
        // the first.
        this.tvSkipExport = secondTextView;
        this.tvForgotBackupPassword = firstTextView;
        this.tvPasswordError = thirdTextView;
        this.tvPasswordRepeatError = fourthTextView;
        this.layoutPassword = buttonSwitcher;
        this.layoutRepeatPassword = buttonNextScreen;
        this.inputPassword = buttonSwitcher;
        this.inputRepeatPassword = buttonNextScreen;
        this.flRepeatPassword = frameLayoutTwo;
        // findViewById searches the root's tree and returns null when no view has the id. Unlike
        // the fields passed in by the caller, these two can be null.
        this.tvRemoveBackupPassword = _root.findViewById(com.pelrodor.android.R.id.tvRemoveBackupPassword);
        this.btnConfirm = _root.findViewById(com.pelrodor.android.R.id.btnConfirm);
    }

}

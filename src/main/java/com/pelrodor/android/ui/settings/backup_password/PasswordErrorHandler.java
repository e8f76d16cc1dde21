/*
 * Updates the backup password screen's error label and input background whenever a new error
 * message arrives. A non-empty message is shown in red and turns on the input's error background.
 * An empty message means no error: it resets the colour to grey, clears the error background and,
 * depending on the screen's password mode, either hides the label or shows the password format
 * hint in it.
 */
package com.pelrodor.android.ui.settings.backup_password;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BackupSettingsLayoutBinding;
import app.ui.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrodor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordErrorHandler extends Lambda
        implements Function1 {
    public final BackupPasswordFragment fragment;
    public final BackupSettingsLayoutBinding binding;

    public PasswordErrorHandler(BackupSettingsLayoutBinding binding, BackupPasswordFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String message = (String) o;
        Intrinsics.checkNotNullExpressionValue(message, "it");
        boolean hasError;
        // For example, "" gives hasError false and takes the hint path below, while any text, even
        // a single space, gives true.
        if (message.length() > 0) {
            hasError = true;
        } else {
            hasError = false;
        }

        BackupSettingsLayoutBinding binding = this.binding;
        BackupPasswordFragment fragment = this.fragment;
        AppCompatTextView errorView;
        if (hasError) {
            binding.tvPasswordError.setTextColor(fragment.requireContext().getColor(R.color.red));
            errorView = binding.tvPasswordError;
            errorView.setText((CharSequence)message);
            errorView.setVisibility(0);
        } else {
            binding.tvPasswordError.setTextColor(fragment.requireContext().getColor(R.color.grey1));
            int initialValue = BackupPasswordFragment.INITIAL_VALUE;
            BackupPasswordUiData.BackupPasswordType type = fragment.getViewModel().backupPasswordUiData.backupPasswordType;
            errorView = binding.tvPasswordError;
            // Modes at ordinals 1, 4, 5, 7 and 8 clear the text and set GONE (8). Every other mode
            // keeps the label VISIBLE (0) with the format hint.
            switch(type.ordinal()) {
                case 4:
                case 5:
                case 1:
                case 7:
                case 8:
                    errorView.setText((CharSequence)null);
                    errorView.setVisibility(8);
                    break;
                default:
                    Intrinsics.checkNotNullExpressionValue(errorView, "tvPasswordError");
                    errorView.setVisibility(0);
                    errorView.setText(R.string.backupPasswordFormatHint);
            }
        }

        TextInputLayout passwordLayout = binding.inputPassword.til;
        Intrinsics.checkNotNullExpressionValue(passwordLayout, "inputPassword.til");
        // Runs in both branches, so the background is switched off again as soon as an empty
        // message arrives.
        ViewExtensionsKt.setErrorBackground(passwordLayout, hasError);
        return Unit.INSTANCE;
    }
}

/*
 * Shows or clears the repeat-password error from a message string. An empty string hides the error
 * text and removes the error background. Any other text is shown in tvPasswordRepeatError, and the
 * repeat input layout switches to its error background.
 */
package app.backuppassword;

import android.widget.TextView;

import app.binding.BackupSettingsLayoutBinding;
import app.ui.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepeatPasswordErrorObserver extends Lambda implements Function1 {

    public final BackupSettingsLayoutBinding binding;

    public RepeatPasswordErrorObserver(BackupSettingsLayoutBinding backupSettingsLayoutBinding) {
        super(1);
        this.binding = backupSettingsLayoutBinding;
    }

    @Override
    public final Object invoke(Object object) {
        String charSequence = (String) object;
        Intrinsics.checkNotNullExpressionValue(charSequence, "it");
        // Length is the only test, so " " has length 1 and still counts as an error.
        boolean hasError = ((CharSequence) charSequence).length() > 0;
        BackupSettingsLayoutBinding backupSettingsLayoutBinding = this.binding;
        TextView textView = backupSettingsLayoutBinding.tvPasswordRepeatError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPasswordRepeatError");
        // 0 and 8 are View.VISIBLE and View.GONE, so a cleared error takes no layout space.
        textView.setVisibility(hasError ? 0 : 8);
        // The text is set even when empty, so a hidden error view never keeps a stale message.
        backupSettingsLayoutBinding.tvPasswordRepeatError.setText(charSequence);
        TextInputLayout textInputLayout = backupSettingsLayoutBinding.inputRepeatPassword.til;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "inputRepeatPassword.til");
        ViewExtensionsKt.setErrorBackground(textInputLayout, hasError);
        return Unit.INSTANCE;
    }
}

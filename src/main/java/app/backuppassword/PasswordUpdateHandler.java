/*
 * Stores each edited string as the view model's confirmPassword. When the view model reports that
 * confirmation is required, it rechecks that the passwords match and recomputes whether the user
 * can proceed.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordUpdateHandler extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public PasswordUpdateHandler(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        Intrinsics.checkNotNullParameter(string, "s");
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        // The update is skipped only when both the new text and the stored confirmPassword are
        // empty, so clearing an already empty field triggers no validation. Every other case goes
        // through, including clearing a filled field (for example "abc" then "").
        if (!Intrinsics.areEqual(string, "") || !Intrinsics.areEqual(
                backupPasswordViewModel.confirmPassword,
                ""
        )) {
            backupPasswordViewModel.confirmPassword = string;
            // When confirmation is not required, confirmPassword is still stored but no match or
            // proceed check runs.
            if (backupPasswordViewModel.isConfirmationRequired()) {
                backupPasswordViewModel.validatePasswordsMatch();
                backupPasswordViewModel.updateCanProceed();
            }
        }
        return Unit.INSTANCE;
    }
}

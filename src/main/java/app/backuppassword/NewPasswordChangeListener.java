/*
 * Sends each new-password edit on the backup password screen to the view model. invoke casts its
 * argument to String, rejects null, finds the view model through
 * BackupPasswordFragment.asViewModel and calls onPasswordChanged, then returns Unit.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordChangeListener extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public NewPasswordChangeListener(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        // A null string throws here, so onPasswordChanged is never reached with null.
        Intrinsics.checkNotNullParameter(string, "s");
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        backupPasswordViewModel.onPasswordChanged(string);
        return Unit.INSTANCE;
    }
}

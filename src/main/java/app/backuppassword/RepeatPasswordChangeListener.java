/*
 * Sends each repeat-password edit on the backup password screen to the view model. The argument is
 * cast to String and checked for null, then passed to onPasswordChanged on the view model from
 * BackupPasswordFragment.asViewModel. Unit is returned.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepeatPasswordChangeListener extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public RepeatPasswordChangeListener(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        // A null string fails here before any view model call.
        Intrinsics.checkNotNullParameter(string, "s");
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        backupPasswordViewModel.onPasswordChanged(string);
        return Unit.INSTANCE;
    }
}

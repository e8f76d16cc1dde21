/*
 * Sends each old-password edit on the backup password screen to the view model. The single
 * argument is cast to String, null is rejected, and the text goes to onPasswordChanged on the view
 * model from BackupPasswordFragment.asViewModel. Unit is returned.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OldPasswordChangeListener extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public OldPasswordChangeListener(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        // The null check comes before the view model lookup, so null input fails without touching
        // the view model.
        Intrinsics.checkNotNullParameter(string, "s");
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        backupPasswordViewModel.onPasswordChanged(string);
        return Unit.INSTANCE;
    }
}

/*
 * Passes each edited password string on the backup password screen to the fragment's view model.
 * invoke casts its one argument to String, resolves the view model through
 * BackupPasswordFragment.asViewModel and calls onPasswordChanged, then returns Unit as a Kotlin
 * one-argument function must.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupPasswordChangeListener extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public BackupPasswordChangeListener(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        // A null argument throws here before the view model is looked up, so onPasswordChanged
        // only ever receives non-null text.
        Intrinsics.checkNotNullParameter(string, "s");
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        backupPasswordViewModel.onPasswordChanged(string);
        return Unit.INSTANCE;
    }
}

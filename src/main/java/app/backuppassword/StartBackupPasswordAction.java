package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordCancelContinuation;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nc.n0;

public final class StartBackupPasswordAction extends Lambda implements Function0 {

    public final BackupPasswordFragment fragment;

    public StartBackupPasswordAction(BackupPasswordFragment backupPasswordFragment) {
        super(0);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke() {
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        // Clears the stored password, raises loadingState and sets canProceed to false, all before
        // the job is created.
        backupPasswordViewModel.password = "";
        backupPasswordViewModel.loadingState.k(Boolean.TRUE);
        backupPasswordViewModel.canProceed.j(Boolean.FALSE);
        // The returned job replaces any earlier updateJob without touching it, and
        // CancelPendingJobAction reads this field.
        backupPasswordViewModel.updateJob =
                d.c_2.j(
                        cc.d1_2.i(backupPasswordViewModel),
                        n0.b,
                        0,
                        new BackupPasswordCancelContinuation(
                                backupPasswordViewModel,
                                null
                        ),
                        2
                );
        return Unit.INSTANCE;
    }
}

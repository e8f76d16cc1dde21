/*
 * Cancels the view model's updateJob when the fragment's loading view asks for it. A job that has
 * already completed is left alone, and any other job is cancelled. When updateJob is null, neither
 * branch does anything.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class CancelPendingJobAction extends Lambda implements Function0 {

    public final BackupPasswordFragment fragment;

    public CancelPendingJobAction(BackupPasswordFragment backupPasswordFragment) {
        super(0);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        BackupPasswordViewModel backupPasswordViewModel =
                BackupPasswordFragment.asViewModel(this.fragment);
        // updateJob is read twice, once for the completion test and once for cancel. Both reads
        // see the same field, so the cancel applies to whatever job is stored when the action
        // runs.
        Job job = backupPasswordViewModel.updateJob;
        if (job != null && job.isCompleted()) {
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        if (booleanValue) {
            return Unit.INSTANCE;
        }
        Job job2 = backupPasswordViewModel.updateJob;
        if (job2 != null) {
            // A null cause makes kotlinx.coroutines cancel the job with its default
            // CancellationException.
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Starts a cancellable update from the backup password screen. It clears the view model's
 * password, posts a loading state and disables proceeding. It then launches a
 * BackupPasswordCancelContinuation coroutine on the main dispatcher in the view model's scope and
 * keeps its Job in updateJob.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordCancelContinuation;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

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
        backupPasswordViewModel.setPassword("");
        // postValue queues the loading flag for the main thread, but setValue on canProceed is
        // applied at once and LiveData requires it on the main thread. This action must therefore
        // be invoked there.
        backupPasswordViewModel.loadingState.postValue(Boolean.TRUE);
        backupPasswordViewModel.canProceed.setValue(Boolean.FALSE);
        // Storing the Job lets CancelPendingJobAction cancel this coroutine later. Because it runs
        // in the view model scope, it is also cancelled when the view model is cleared.
        backupPasswordViewModel.updateJob =
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(backupPasswordViewModel),
                        Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new BackupPasswordCancelContinuation(
                                backupPasswordViewModel,
                                null
                        )

                );
        return Unit.INSTANCE;
    }
}

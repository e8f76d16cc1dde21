/*
 * Resumes a suspended call on BackupPasswordViewModel that has more local state than the others in
 * this package. Each time a value arrives, invokeSuspend stores it in result and calls
 * prepareImport with this object, so the stored fields can be picked up again.
 */
package app.backuppassword;

import app.backup.BackupRestoreResult;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = {142,
        144, 145, 147, 148, 152, 154, 155}, m = "handleEnterBackupWasChangedByAnotherUser")
public final class HandleEnterBackupWasChangedByAnotherUserContinuation extends ContinuationImpl {
    // Spilled locals of the suspended call.
    public BackupPasswordViewModel L$0;
    // Along with the view model, a BackupRestoreResult and an int are kept here so they survive
    // each suspension point of the call.
    public BackupRestoreResult L$1;
    public int I$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleEnterBackupWasChangedByAnotherUserContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleEnterBackupWasChangedByAnotherUserContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention telling prepareImport
        // that it is being resumed with this continuation, not called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareImport(this);
    }
}

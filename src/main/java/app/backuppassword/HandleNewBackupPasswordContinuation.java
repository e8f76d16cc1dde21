/*
 * Resumes a suspended call on BackupPasswordViewModel. It holds the owning view model from
 * construction. When a value arrives, invokeSuspend saves it in result and calls saveToCloud with
 * this same object as the continuation.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = 286, m = "handleNewBackupPassword")
public final class HandleNewBackupPasswordContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleNewBackupPasswordContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleNewBackupPasswordContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine signal that the callee is resuming
        // with this continuation instead of beginning a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveToCloud(this);
    }
}

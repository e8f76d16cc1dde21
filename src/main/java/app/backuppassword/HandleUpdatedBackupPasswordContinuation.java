/*
 * Resumes a suspended call on BackupPasswordViewModel. The owning view model is stored at
 * construction. Each resumption saves the delivered value in result and calls updatePassword with
 * this same continuation object.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = 308, m = "handleuUpdatedBackupPassword")
public final class HandleUpdatedBackupPasswordContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleUpdatedBackupPasswordContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleUpdatedBackupPasswordContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention telling updatePassword
        // that it is resuming with this continuation rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePassword(this);
    }
}

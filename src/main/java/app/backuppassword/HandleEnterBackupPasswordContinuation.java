/*
 * Resumes a suspended call on BackupPasswordViewModel. The owning view model is stored at
 * construction. Each resumption stores the delivered value in result and calls exportBackup with
 * this same object passed back as the continuation.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = {255,
        256, 258}, m = "handleEnterBackupPassword")
public final class HandleEnterBackupPasswordContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleEnterBackupPasswordContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleEnterBackupPasswordContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label is the Kotlin coroutine marker that distinguishes a resumption
        // of this continuation from a new invocation of the method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportBackup(this);
    }
}

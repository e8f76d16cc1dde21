/*
 * Resumes a suspended call on BackupPasswordViewModel. The view model is bound once at
 * construction. Each resumption records the arriving value in result and calls validatePassword
 * with this same continuation so the call can pick up its saved state.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = 193, m = "handleEnterOldBackupPasswordToChange")
public final class HandleEnterOldBackupPasswordToChangeContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleEnterOldBackupPasswordToChangeContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleEnterOldBackupPasswordToChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label follows the Kotlin coroutine convention that marks this as a
        // resumption of an existing continuation rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validatePassword(this);
    }
}

/*
 * Lets a suspended call on BackupPasswordViewModel resume. The view model is fixed when the object
 * is built. Each time the awaited value arrives, invokeSuspend records it in result and calls
 * importBackup again with this same object as its continuation.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = 228, m = "handleBackupPasswordOnboarding")
public final class HandleBackupPasswordOnboardingContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandleBackupPasswordOnboardingContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandleBackupPasswordOnboardingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // callee it is resuming with this object rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importBackup(this);
    }
}

/*
 * Resumes a suspended call on BackupPasswordViewModel. The view model is fixed at construction.
 * Each time the awaited value arrives, invokeSuspend stores it in result and calls exportToFile
 * with this same object as its continuation.
 */
package app.backuppassword;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel", f = "BackupPasswordViewModel.kt", l = 328, m = "handlePasswordForImportDataTransfer")
public final class HandlePasswordForImportDataTransferContinuation extends ContinuationImpl {
    // Spilled local of the suspended call.
    public BackupPasswordViewModel L$0;
    public Object result;
    public int label;
    public final BackupPasswordViewModel this$0;

    public HandlePasswordForImportDataTransferContinuation(BackupPasswordViewModel viewModel, Continuation<? super HandlePasswordForImportDataTransferContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label follows the Kotlin coroutine convention that lets exportToFile
        // tell a resumption of this continuation from a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportToFile(this);
    }
}

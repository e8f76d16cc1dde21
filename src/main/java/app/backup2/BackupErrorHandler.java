/*
 * Handles a failure in the cloud backup flow. Given an exception, it clears the view model's
 * loading flag, asks the view model to show the cloud access error, and returns Unit.
 */
package app.backup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupErrorHandler extends Lambda implements Function1 {

    public final BackupInCloudViewModel viewModel;

    public BackupErrorHandler(BackupInCloudViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        Exception it = (Exception) param;
        Intrinsics.checkNotNullParameter(it, "it");
        BackupInCloudViewModel viewModel = this.viewModel;
        // Loading is cleared before the error is shown. The exception itself is only null-checked
        // and is not inspected.
        viewModel.isLoading().setValue(false);
        viewModel.showCloudAccessError();
        return Unit.INSTANCE;
    }
}

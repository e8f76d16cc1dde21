/*
 * Cancels the confirm-operation view model's registrationJob if the job exists and has not
 * completed; a missing or finished job makes the call a no-op. ApprovalStateObserver submits it to
 * the loadable view when its state turns true.
 */
package app.confirmoperation;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class CancelPendingRequest extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        int placeholder = ConfirmOperationFragment.placeholder;
        Job job;
        PushNotificationViewModel viewModel = (PushNotificationViewModel)this.fragment.getViewModel();
        Job job2 = viewModel.registrationJob;
        if (job2 == null || (job2.isCompleted() || (job = viewModel.registrationJob) == null)) {
            return Unit.INSTANCE;
        }
        // Passing null cancels the job with the default cancellation cause.
        job.cancel((java.util.concurrent.CancellationException) null);
        return Unit.INSTANCE;
    }

    public CancelPendingRequest(ConfirmOperationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ConfirmOperationFragment fragment;
}

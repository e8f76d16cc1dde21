/*
 * Takes the PendingIntent from a successful FIDO2 sign request and launches its IntentSender
 * through the fragment's sign ActivityResultLauncher, so the outcome reaches that launcher's
 * callback. A null PendingIntent is skipped and nothing is launched.
 */
package app.confirmoperation;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingIntentLauncher extends Lambda implements Function1 {
    public PendingIntentLauncher(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        PendingIntent pendingIntent = (PendingIntent) obj;
        if (pendingIntent != null) {
            // The launcher comes from the fragment; this code only wraps the sender in an
            // IntentSenderRequest and launches it.
            ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = this.fragment.getSignLauncher();
            IntentSender intentSender = pendingIntent.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
            activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
        }
        return Unit.INSTANCE;
    }

    public final ConfirmOperationFragment fragment;
}

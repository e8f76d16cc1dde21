/*
 * Starts a FIDO2 sign operation from request options that arrive as its argument. It gets a
 * Fido2ApiClient for the fragment's activity and asks it for a sign PendingIntent. When that task
 * succeeds, PendingIntentLauncher launches the intent through the fragment's sign launcher. The
 * sign result is delivered to that launcher, and this method returns as soon as the listener is
 * attached.
 */
package app.confirmoperation;

import android.app.PendingIntent;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import googleauth.SuccessDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FidoSignRequester extends Lambda<Unit> implements Function1<PublicKeyCredentialRequestOptions, Unit> {
    public FidoSignRequester(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions) {
        PublicKeyCredentialRequestOptions it = publicKeyCredentialRequestOptions;
        ConfirmOperationFragment fragment = this.fragment;
        Fido2ApiClient fidoClient = Fido.getFido2ApiClient(fragment.requireActivity());
        Intrinsics.checkNotNullExpressionValue(fidoClient, "getFido2ApiClient(requireActivity())");
        // The request is asynchronous and only a success listener is attached, so a failed task
        // starts no sign flow from here.
        Task<PendingIntent> pendingIntent = fidoClient.getSignPendingIntent(it);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "fidoClient.getSignPendingIntent(it)");
        pendingIntent.addOnSuccessListener(new SuccessDelegate(1, new PendingIntentLauncher(fragment)));
        return Unit.INSTANCE;
    }

    public final ConfirmOperationFragment fragment;
}

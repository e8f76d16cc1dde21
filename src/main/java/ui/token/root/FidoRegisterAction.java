/*
 * Takes PublicKeyCredentialCreationOptions and asks the FIDO2 API client for a registration
 * PendingIntent. When that task succeeds, the intent goes through TaskSuccessListener to
 * LaunchPendingIntentAction, which launches it with the fragment's credential launcher. invoke
 * returns Unit at once, before the intent exists.
 */
package ui.token.root;

import android.app.PendingIntent;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.tasks.Task;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FidoRegisterAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public FidoRegisterAction(TokenListRootFragment tokenListRootFragment) {
        super(1);
        this.fragment = tokenListRootFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) obj;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        Fido2ApiClient fido2ApiClient = Fido.getFido2ApiClient(this.fragment.requireActivity());
        Intrinsics.checkNotNullExpressionValue(fido2ApiClient, "getFido2ApiClient(requireActivity())");
        Task<PendingIntent> createCredentialPendingIntent = fido2ApiClient.getRegisterPendingIntent(publicKeyCredentialCreationOptions);
        Intrinsics.checkNotNullExpressionValue(createCredentialPendingIntent, "fidoClient.getRegisterPendingIntent(it)");
        // Only a success listener is added, so a failed task produces no callback on this path.
        createCredentialPendingIntent.addOnSuccessListener(new TaskSuccessListener(0,  new LaunchPendingIntentAction(this.fragment)));
        return Unit.INSTANCE;
    }
}

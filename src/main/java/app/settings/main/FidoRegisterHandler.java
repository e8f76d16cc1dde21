/*
 * Turns FIDO2 credential-creation options into a registration pending intent from the Play
 * services FIDO client. On success, it hands that intent to IntentSenderLauncherHandler, which
 * launches it through the fragment's registration launcher. Only a success listener is attached,
 * so this handler produces no callback for a task that fails.
 */
package app.settings.main;

import android.app.PendingIntent;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.tasks.Task;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FidoRegisterHandler extends Lambda<Unit> implements Function1<PublicKeyCredentialCreationOptions, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions) {
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions2 = publicKeyCredentialCreationOptions;
        final SettingsMainFragment settingsMainFragment = this.fragment;
        // The FIDO client is bound to the host activity, and the pending intent arrives
        // asynchronously through the returned Task.
        Task<PendingIntent> task = Fido.getFido2ApiClient(settingsMainFragment.requireActivity()).getRegisterPendingIntent(publicKeyCredentialCreationOptions2);
        Intrinsics.checkNotNullExpressionValue(task, "fidoClient.getRegisterPendingIntent(it)");
        final IntentSenderLauncherHandler intentSenderLauncherHandler = new IntentSenderLauncherHandler(settingsMainFragment);
        // SuccessListenerAdapter bridges the Kotlin function to the OnSuccessListener interface
        // that Task expects.
        task.addOnSuccessListener(new SuccessListenerAdapter(intentSenderLauncherHandler));
        return Unit.INSTANCE;
    }

    public FidoRegisterHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

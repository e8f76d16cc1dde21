/*
 * Stand-in for Play services' FIDO2 client (Fido.getFido2ApiClient(..)), which needs Google Play services on a
 * device: a Robolectric shadow of Fido2ApiClient. getRegisterPendingIntent / getSignPendingIntent answer a
 * PendingIntent for the authenticator's screen at once and keep the request; answer() is what that screen hands
 * back as its activity result (Fido.FIDO2_KEY_CREDENTIAL_EXTRA holding the credential that Fido2Authenticator
 * made for the request). A test delivers it to the launcher the app used (ShadowActivity.getLastIntentSenderRequest).
 */
package standin.fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Fido2ApiClient.class)
public class ShadowFido2ApiClient {
    /** The device's authenticator (keeps its keys for the whole test). */
    public static Fido2Authenticator authenticator = new Fido2Authenticator();
    /** The last request the app made: creation options or request options. */
    public static volatile Object lastRequest;

    @Implementation
    protected void __constructor__(Activity activity) {
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
        lastRequest = options;
        return Tasks.forResult(screen("standin.fido.REGISTER"));
    }

    @Implementation
    protected Task<PendingIntent> getSignPendingIntent(PublicKeyCredentialRequestOptions options) {
        lastRequest = options;
        return Tasks.forResult(screen("standin.fido.SIGN"));
    }

    /** The authenticator screen's result data for the last request: the user touched the sensor. */
    public static Intent answer() throws Exception {
        Object request = lastRequest;
        byte[] credential = request instanceof PublicKeyCredentialCreationOptions
                ? authenticator.register((PublicKeyCredentialCreationOptions) request).serializeToBytes()
                : authenticator.sign((PublicKeyCredentialRequestOptions) request).serializeToBytes();
        return new Intent().putExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA, credential);
    }

    @Resetter
    public static void reset() {
        authenticator = new Fido2Authenticator();
        lastRequest = null;
    }

    private static PendingIntent screen(String action) {
        Context context = RuntimeEnvironment.getApplication();
        return PendingIntent.getActivity(context, 0, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
    }
}

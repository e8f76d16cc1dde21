/*
 * Stand-in for the feature flags that play-services-fido reads from Google Play services' flag service
 * (Phenotype), which is not on this machine: a Robolectric shadow of the library's flag holder answering every
 * flag off (the library's defaults on a device without overrides). Without it, PublicKeyCredential's
 * writeToParcel / serializeToBytes fail with "Must call PhenotypeContext.setContext() first".
 */
package standin.fido;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.internal.fido.zzaep", isInAndroidSdk = false)
public class ShadowFidoFlags {
    @Implementation
    protected static boolean zzb() {
        return false;
    }

    @Implementation
    protected static boolean zzc() {
        return false;
    }

    @Implementation
    protected static boolean zzd() {
        return false;
    }
}

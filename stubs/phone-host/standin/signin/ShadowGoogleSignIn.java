/*
 * Stand-in for Google sign-in (outside host: Play services and Google's account servers): Robolectric shadows that
 * make the device hold one signed-in Google account. GoogleSignIn answers that account (so the app's
 * googleauth/GoogleAuthManager skips the sign-in UI), the account's sign-out task succeeds at once, and the Drive
 * credential hands out a fixed access token, which the Drive stand-in (standin.drive.DriveStandIn) accepts.
 */
package standin.signin;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleSignIn.class)
public class ShadowGoogleSignIn {
    /** The device's Google account. */
    public static final Account ACCOUNT = new Account("user@example.com", "com.google");

    @Implementation
    protected static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignInAccount.fromAccount(ACCOUNT);
    }

    /** Signing out of the stand-in account finishes at once. */
    @Implements(GoogleSignInClient.class)
    public static class ShadowGoogleSignInClient {
        @Implementation
        protected Task<Void> signOut() {
            return Tasks.forResult(null);
        }
    }

    /** The OAuth access token for the Drive app-data scope. */
    @Implements(GoogleAccountCredential.class)
    public static class ShadowGoogleAccountCredential {
        @Implementation
        protected String getToken() {
            return "stand-in-token";
        }
    }
}

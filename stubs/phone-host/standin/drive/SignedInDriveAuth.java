package standin.drive;

import android.content.Intent;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import googleauth.GoogleDriveAuth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import signin.SignInPrompt;

/**
 * Stand-in for Google sign-in (outside host): an account that is always signed in, so sign-in
 * answers at once with success, and a Drive client without credentials whose root URL is the
 * setting {@code drive.root.url} (the Drive stand-in, {@link DriveStandIn#rootUrl()}).
 */
public final class SignedInDriveAuth implements GoogleDriveAuth {
    public boolean signedIn = true;

    @Override
    public void startSignIn(SignInPrompt signInView, Function0<Unit> onSuccessResult) {
        signedIn = true;
        onSuccessResult.invoke();
    }

    @Override
    public void handleSignInResult(Intent data, Function0<Unit> onSuccessResult, Function1<? super Exception, Unit> onErrorResult) {
        signedIn = true;
        onSuccessResult.invoke();
    }

    @Override
    public Drive getDriveService() {
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                .setApplicationName("Security")
                .build();
    }

    @Override
    public void signOut() {
        signedIn = false;
    }
}

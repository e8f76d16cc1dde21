/*
 * A contract for starting Google sign-in, completing it from a result Intent, getting a Drive
 * client and signing out; GoogleAuthManager implements it.
 */
package googleauth;

import android.content.Intent;

import com.google.api.services.drive.Drive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import signin.SignInPrompt;

public interface GoogleDriveAuth {

    void startSignIn(SignInPrompt signInView, Function0<Unit> onSuccessResult);

    void handleSignInResult(
      Intent data,
      Function0<Unit> onSuccessResult,
      Function1<? super Exception, Unit> onErrorResult
    );

    Drive getDriveService();

    void signOut();
}

/*
 * Manages Google sign-in for Drive app-data access and builds Drive clients for the signed-in
 * account. The account is cached in signedInAccount, and each entry point first falls back to the
 * last account Play services remembers, so an earlier sign-in carries over. startSignIn either
 * reports success at once or hands a configured client to the prompt; that result must then come
 * back through handleSignInResult. getDriveService needs a signed-in account, and signOut clears
 * the cache.
 */
package googleauth;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.pelrodor.android.R;

import kotlin.collections.CollectionsKt;

import app.exceptions.NotSignedInException;

import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import signin.SignInPrompt;

public final class GoogleAuthManager implements GoogleDriveAuth {
   public final Application applicationContext;
   /**
    * Null means the account has not been looked up yet or the user signed out; it is refilled
    * lazily from GoogleSignIn.
    */
   public GoogleSignInAccount signedInAccount;

   public GoogleAuthManager(Application applicationContext) {
      this.applicationContext = applicationContext;
   }

   @Override
   public void startSignIn(final SignInPrompt signInView, final Function0<Unit> onSuccessResult) {
      if (this.signedInAccount == null) {
         this.signedInAccount = GoogleSignIn.getLastSignedInAccount(this.applicationContext);
      }

      // When already signed in, no UI is shown and the success callback runs synchronously.
      if (this.signedInAccount != null) {
         onSuccessResult.invoke();
      } else {
         // Requests email plus only the Drive app-data scope; getDriveService and signOut use the
         // same scope string.
         Scope driveAppDataScope = new Scope("https://www.googleapis.com/auth/drive.appdata");
         GoogleSignInOptions signInOptions = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail().requestScopes(driveAppDataScope).build();
         GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this.applicationContext, signInOptions);
         // Success is not reported here; it is reported only when the result Intent reaches
         // handleSignInResult.
         signInView.launchSignIn(googleSignInClient);
      }

   }

   @Override
   public void handleSignInResult(Intent data, Function0<Unit> onSuccessResult, Function1<? super Exception, Unit> onErrorResult) {
      Task task = GoogleSignIn.getSignedInAccountFromIntent(data);
      // The listeners added here receive the account from the successful task. That account is not
      // stored here, and later calls read it back through GoogleSignIn.
      if (task.isSuccessful())
         task.addOnSuccessListener(new SuccessDelegate(0, new SignInSuccessCallback(onSuccessResult))).addOnFailureListener(new FailureDelegate(onErrorResult));
      else if (task.getException() != null) {
         Exception exception = task.getException();
         Objects.requireNonNull(exception);
         onErrorResult.invoke(exception);
      }

   }

   @Override
   public Drive getDriveService() {
      try {
         GoogleSignInAccount googleSignInAccount = this.signedInAccount;
         Context context = this.applicationContext;
         if (googleSignInAccount == null) {
            googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context);
            this.signedInAccount = googleSignInAccount;
         }

         // Throws NotSignedInException rather than building a client with no account.
         if (googleSignInAccount == null) {
            throw new NotSignedInException();
         }

         // The credential uses the same app-data scope that was requested at sign-in.
         GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, (Collection) CollectionsKt.listOf("https://www.googleapis.com/auth/drive.appdata"));
         Account account = googleSignInAccount.getAccount();
         Objects.requireNonNull(account);
         credential.setSelectedAccount(account);
         // The drive.root.url system property can override the root URL; otherwise the library
         // default is used.
         Drive build = (new Drive.Builder(AndroidHttp.newCompatibleTransport(), JacksonFactory.getDefaultInstance(), credential)).setApplicationName(context.getString(R.string.appName)).setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL)).build();
         return build;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, is rethrown unchanged, because getDriveService declares
         // no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void signOut() {
      GoogleSignInAccount googleSignInAccount = this.signedInAccount;
      if (googleSignInAccount == null) {
         googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this.applicationContext);
         this.signedInAccount = googleSignInAccount;
      }

      // If no account is known, nothing happens.
      if (googleSignInAccount != null) {
         Scope driveAppDataScope = new Scope("https://www.googleapis.com/auth/drive.appdata");
         GoogleSignInOptions signInOptions = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail().requestScopes(driveAppDataScope).build();
         GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this.applicationContext, signInOptions);
         // Sign-out goes through a new client built with the same options, and the cache is
         // cleared right away without waiting for the returned task.
         googleSignInClient.signOut();
         this.signedInAccount = null;
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets the original throwable propagate; the declared return type only
      // lets callers write throw in front of the call.
      throw (T) thrown;
   }
}

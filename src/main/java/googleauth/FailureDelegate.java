/*
 * Adapts a Kotlin one-argument function to a Play services failure listener. The exception is
 * passed to the function first, and then an error is logged under the GoogleDriveAuth class name.
 */
package googleauth;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureDelegate implements OnFailureListener {
   public final Function1 function;

   public FailureDelegate(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onFailure(Exception exception) {
      this.function.invoke(exception);
      // Logging runs after the callback, so a callback that throws skips the log.
      Log.e(GoogleDriveAuth.class.getSimpleName(), "onGoogleSignInResult failure:" + exception + " ");
   }
}

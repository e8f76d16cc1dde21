package googleauth;

import androidx.appcompat.app.c0_2;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureDelegate implements OnFailureListener {
   public final Function1 function;

   public FailureDelegate(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onFailure(Exception exception) {
      // The callback runs before logging, so if the callback throws, the log line is skipped.
      this.function.invoke(exception);
      c0_2.f(GoogleDriveAuth.class.getSimpleName(), "onGoogleSignInResult failure:" + exception + " ");
   }
}

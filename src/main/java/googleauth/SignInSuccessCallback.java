/*
 * Wraps a zero-argument success callback as a one-argument function. It ignores the account it
 * receives and returns Unit, so it can be passed to SuccessDelegate.
 */
package googleauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInSuccessCallback extends Lambda implements Function1 {
   public final Function0<Unit> onSuccessResult;

   public SignInSuccessCallback(Function0<Unit> onSuccessResult) {
      super(1);
      this.onSuccessResult = onSuccessResult;
   }

   @Override
   public final Object invoke(Object account) {
      this.onSuccessResult.invoke();
      return Unit.INSTANCE;
   }
}

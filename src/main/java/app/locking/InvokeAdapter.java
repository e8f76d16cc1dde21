/*
 * Unwraps a binding holder by invoking its factory and returning the produced value.
 */
package app.locking;

import w9.Function1;

public final class InvokeAdapter implements Function1 {
   public InvokeAdapter() {
   }

   @Override
   public final Object invoke(Object it) {
      Bindings.Holder h = (Bindings.Holder)it;
      return h.factory.invoke();
   }
}

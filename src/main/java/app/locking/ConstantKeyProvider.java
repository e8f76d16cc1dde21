/*
 * Request whose result is always the key object fixed at construction, reported with a false flag
 * whatever force is.
 */
package app.locking;

import app.util.iter.v_2;

import w9.Function0;

public final class ConstantKeyProvider extends Bindings.Request<Object> {
   public final Object constantKey;

   public ConstantKeyProvider(Bindings bindings, Function0 function0) {
      super(bindings, function0);
      this.constantKey = v_2.c;
   }

   @Override
   public final Bindings.Result<Object> result(boolean force) {
      return new Bindings.Result<>(this.constantKey, false);
   }
}

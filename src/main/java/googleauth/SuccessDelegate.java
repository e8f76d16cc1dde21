/*
 * Adapts a Kotlin one-argument function to a Play services success listener, passing the task
 * result straight through to the function. The kind value given at construction is stored
 * alongside the function.
 */
package googleauth;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessDelegate implements OnSuccessListener {
   public final int kind;
   public final Function1 function;

   public SuccessDelegate(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void onSuccess(Object result) {
      // Every kind forwards the result to the wrapped function.
      switch (this.kind) {
         case 0:
            this.function.invoke(result);
            return;
         default:
            this.function.invoke(result);
            return;
      }
   }
}

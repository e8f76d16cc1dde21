/*
 * Mirrors a stream of Boolean values onto the enabled state of the binding's captionB view, one
 * call per emitted value.
 */
package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;

public final class ButtonEnabledObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TokenListScreenBinding binding;

   public ButtonEnabledObserver(TokenListScreenBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object enabled) {
      this.invoke((Boolean) enabled);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Boolean enabled) {
      View button = this.binding.captionB;
      // A null emission fails here before the button is touched, so the observed source may only
      // emit true or false.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "it");
      button.setEnabled(enabled);
   }
}

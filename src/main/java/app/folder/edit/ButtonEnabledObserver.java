package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;

public final class ButtonEnabledObserver extends x9.k_2 implements w9.l_2 {
   public final TokenListScreenBinding binding;

   public ButtonEnabledObserver(TokenListScreenBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object enabled) {
      this.invoke((Boolean) enabled);
      return k9.q_2.a;
   }

   /**
    * The subtitleText view acts as the button here; it is enabled or disabled by each emitted
    * flag.
    */
   public final void invoke(Boolean enabled) {
      View button = this.binding.subtitleText;
      x9.j_2.e(enabled, "it");
      button.setEnabled(enabled);
   }
}

/*
 * A zero-argument Kotlin function that asks the held fragment to reload its transfer history and
 * returns Unit; the fragment reference is its only state.
 */
package app.tokens.history;

import com.pelrodor.android.ui.settings.transferred_tokens_history.TransferredTokensHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadHistoryCallback extends Lambda implements Function0 {
   public final TransferredTokensHistoryFragment fragment;

   public ReloadHistoryCallback(TransferredTokensHistoryFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.reloadHistory();
      return Unit.INSTANCE;
   }
}

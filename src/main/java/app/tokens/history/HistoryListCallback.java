/*
 * Receives a new list of transferred-token history entries and puts it into the fragment's
 * adapter. It replaces the adapter's items and redraws the whole list, then returns Unit so it can
 * act as a one-argument Kotlin function.
 */
package app.tokens.history;

import com.pelrodor.android.ui.settings.transferred_tokens_history.TransferredTokensHistoryFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryListCallback extends Lambda implements Function1 {
   public final TransferredTokensHistoryFragment fragment;

   public HistoryListCallback(TransferredTokensHistoryFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      TokenHistoryAdapter adapter = this.fragment.adapter;
      // The adapter may not exist yet; in that case the incoming list is dropped rather than kept
      // for later.
      if (adapter != null) {
         adapter.items = list;
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}

package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

import java.util.Collections;
import java.util.List;

public final class TokensListObserver extends x9.k_2 implements w9.l_2 {
   public final EditFolderFragment fragment;
   public final TokenListScreenBinding binding;

   public TokensListObserver(TokenListScreenBinding binding, EditFolderFragment fragment) {
      super(1);
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object tokens) {
      this.invoke((List) tokens);
      return k9.q_2.a;
   }

   /**
    * The fragment must create tokensAdapter before the first list arrives; otherwise this throws.
    */
   public final void invoke(List tokens) {
      TokensAdapter adapter = this.fragment.tokensAdapter;
      if (adapter == null) {
         x9.j_2.l("tokensAdapter");
         throw null;
      }

      x9.j_2.e(tokens, "it");
      // Hands the new list to the differ; diffing runs in the background once a list is already set
      androidx.recyclerview.widget.e_2 differ = adapter.differ;
      // The generation goes up on every call. A background diff started for an older list is then
      // superseded by this newer submission.
      int generation = ++differ.g;
      List previous = differ.e;
      // Passing the same list instance again does nothing. A list that was changed in place and
      // resubmitted is not re-rendered.
      if (tokens != previous) {
         List current = differ.f;
         // The first list is inserted whole, without a diff.
         if (previous == null) {
            differ.e = tokens;
            differ.f = Collections.unmodifiableList(tokens);
            int size = tokens.size();
            differ.a.b(0, size);
            differ.a(current, null);
         } else {
            differ.b.a.execute(new androidx.recyclerview.widget.d_2(differ, previous, tokens, generation));
         }
      }

      View title = this.binding.tvTokenListTitle;
      x9.j_2.e(title, "binding.tvTokenListTitle");
      int visibility;
      // An empty list hides the title (GONE) instead of leaving a header with no rows.
      if (tokens.isEmpty()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      title.setVisibility(visibility);
   }
}

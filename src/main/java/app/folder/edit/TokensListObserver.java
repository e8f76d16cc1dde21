/*
 * Pushes each emitted token list into the fragment's TokensAdapter and shows the list title only
 * when there is at least one token.
 */
package app.folder.edit;

import android.view.View;

import app.binding.TokenListScreenBinding;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

import java.util.Collections;
import java.util.List;

public final class TokensListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(List tokens) {
      // tokensAdapter must be set up before the first emission; otherwise an
      // UninitializedPropertyAccessException is thrown.
      TokensAdapter adapter = this.fragment.tokensAdapter;
      if (adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tokensAdapter");
         throw null;
      }

      // A null list fails here before anything is submitted.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tokens, "it");
      // Hands the new list to the differ; diffing runs in the background once a list is already set
      adapter.differ.submitList(tokens);
      View title = this.binding.subtitleText;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "binding.tvTokenListTitle");
      int visibility;
      // An empty list hides the title with GONE (8), so it takes no space, while any token makes
      // it VISIBLE (0).
      if (tokens.isEmpty()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      title.setVisibility(visibility);
   }
}

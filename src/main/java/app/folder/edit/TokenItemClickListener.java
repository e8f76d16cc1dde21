/*
 * Handles a tap on a token row's settings icon by reporting the row to the adapter's callback and
 * then tinting the icon as selected. It keeps the adapter, the row binding, the bound model and
 * its holder as they were when the row was bound.
 */
package app.folder.edit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

import animation.shape.TokenItemBinding;

public final class TokenItemClickListener implements View.OnClickListener {
   public final TokensAdapter adapter;
   public final TokenItemBinding binding;
   public final EditFolderTokenDataUi model;
   public final TokensAdapter.TokenViewHolder holder;

   public TokenItemClickListener(TokensAdapter adapter, TokenItemBinding binding, EditFolderTokenDataUi model, TokensAdapter.TokenViewHolder holder) {
      this.adapter = adapter;
      this.binding = binding;
      this.model = model;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      TokensAdapter adapter = this.adapter;
      TokenItemBinding binding = this.binding;
      EditFolderTokenDataUi model = this.model;
      TokensAdapter.TokenViewHolder holder = this.holder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
      ConstraintLayout root = (ConstraintLayout) binding.root;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "this.root");
      // The position is read at click time, not bind time, so it reflects where the row sits in
      // the current layout. It is boxed because the callback takes an Integer.
      Integer position = holder.getLayoutPosition();
      // The row's root view is passed as the view argument, and TokenMenuLauncher uses it as the
      // popup anchor.
      adapter.onTokenSettingsClick.invoke(root, model, position);
      ((AppCompatImageView) binding.ivTokenSetting)
              .setColorFilter(androidx.core.content.ContextCompat.getColor(((ConstraintLayout) holder.binding.rootLayout).getContext(), R.color.grey1));
   }
}

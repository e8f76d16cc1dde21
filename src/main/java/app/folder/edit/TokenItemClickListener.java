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
      x9.j_2.f(adapter, "this$0");
      x9.j_2.f(binding, "$this_apply");
      x9.j_2.f(model, "$model");
      x9.j_2.f(holder, "this$1");
      ConstraintLayout root = (ConstraintLayout) binding.root;
      x9.j_2.e(root, "this.root");
      Integer position = holder.getLayoutPosition();
      adapter.onTokenSettingsClick.d(root, model, position);
      ((AppCompatImageView) binding.ivTokenSetting)
              .setColorFilter(a2.a_2.getColor(((ConstraintLayout) holder.binding.rootLayout).getContext(), R.color.grey1));
   }
}

package app.folder.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;

import animation.shape.TokenItemBinding;

public final class TokensAdapter extends RecyclerView.g {
   public final androidx.recyclerview.widget.e_2<EditFolderTokenDataUi> differ;
   public final w9.q_2<View, EditFolderTokenDataUi, Integer, k9.q_2> onTokenSettingsClick;
   public int selectedPosition;

   /**
    * selectedPosition starts at -1, so no row is highlighted until it is set.
    */
   public TokensAdapter(TokenMenuLauncher onTokenSettingsClick) {
      this.onTokenSettingsClick = onTokenSettingsClick;
      this.selectedPosition = -1;
      TokenDiffCallback diffCallback = new TokenDiffCallback();
      this.differ = new androidx.recyclerview.widget.e_2<>(this, diffCallback);
   }

   @Override
   public final RecyclerView.e0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
      x9.j_2.f(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folders_token, parent, false);
      ConstraintLayout layout = (ConstraintLayout) view;
      int missingId = R.id.ivTokenSetting;
      AppCompatImageView settingsIcon = (AppCompatImageView) bc.c_2.d(R.id.ivTokenSetting, view);
      if (settingsIcon != null) {
         missingId = R.id.tvTokenImage;
         AppCompatTextView tokenImage = (AppCompatTextView) bc.c_2.d(R.id.tvTokenImage, view);
         if (tokenImage != null) {
            missingId = R.id.tvTokenName;
            AppCompatTextView tokenName = (AppCompatTextView) bc.c_2.d(R.id.tvTokenName, view);
            if (tokenName != null) {
               TokenItemBinding binding = new TokenItemBinding(layout, layout, settingsIcon, tokenImage, tokenName);
               return new TokenViewHolder(binding);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.e0_2 viewHolder, int position) {
      TokenViewHolder holder = (TokenViewHolder) viewHolder;
      x9.j_2.f(holder, "holder");
      Object item = this.differ.f.get(position);
      x9.j_2.e(item, "differ.currentList[position]");
      EditFolderTokenDataUi model = (EditFolderTokenDataUi) item;
      TokenItemBinding binding = holder.binding;
      ((AppCompatTextView) binding.tvTokenImage).setText(model.tokenData.getEmoji());
      ((AppCompatTextView) binding.tvTokenName).setText(model.tokenNameUi);
      AppCompatImageView settingsIcon = (AppCompatImageView) binding.ivTokenSetting;
      // A new listener is attached on every bind so it captures this row's current model. A
      // recycled holder never keeps an old token.
      settingsIcon.setOnClickListener(new TokenItemClickListener(this, binding, model, holder));
      int color;
      // Compares against the layout position; a row that matches selectedPosition is drawn grey1
      // instead of deepBlue.
      if (this.selectedPosition == holder.getLayoutPosition()) {
         color = R.color.grey1;
      } else {
         color = R.color.deepBlue;
      }

      settingsIcon.setColorFilter(a2.a_2.getColor(((ConstraintLayout) binding.rootLayout).getContext(), color));
   }

   @Override
   public final int getItemCount() {
      return this.differ.f.size();
   }

   public final class TokenViewHolder extends RecyclerView.e0_2 {
      public final TokenItemBinding binding;

      public TokenViewHolder(TokenItemBinding binding) {
         super((ConstraintLayout) binding.root);
         this.binding = binding;
      }
   }
}

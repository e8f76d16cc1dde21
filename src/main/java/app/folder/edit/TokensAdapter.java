/*
 * Shows the tokens of a folder in a RecyclerView, one row per EditFolderTokenDataUi with its
 * emoji, name and a settings icon. The list lives in an AsyncListDiffer that uses
 * TokenDiffCallback, so rows update by diff rather than by full reloads. Both the item count and
 * binding read its current list. Taps on the settings icon go through TokenItemClickListener to
 * the onTokenSettingsClick callback.
 */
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

public final class TokensAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final androidx.recyclerview.widget.AsyncListDiffer<EditFolderTokenDataUi> differ;
   public final kotlin.jvm.functions.Function3<View, EditFolderTokenDataUi, Integer, kotlin.Unit> onTokenSettingsClick;
   /**
    * Layout position of the highlighted row. -1 matches no row, so at first every settings icon
    * gets the default tint.
    */
   public int selectedPosition;

   public TokensAdapter(TokenMenuLauncher onTokenSettingsClick) {
      this.onTokenSettingsClick = onTokenSettingsClick;
      this.selectedPosition = -1;
      TokenDiffCallback diffCallback = new TokenDiffCallback();
      // The differ is given this adapter so that it can post item-range updates to it after each
      // diff.
      this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folders_token, parent, false);
      ConstraintLayout layout = (ConstraintLayout) view;
      // missingId is advanced before each lookup, so if a child is absent the exception names the
      // first missing view. For example, a layout without tvTokenImage fails with that view's
      // resource name.
      int missingId = R.id.ivTokenSetting;
      AppCompatImageView settingsIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivTokenSetting);
      if (settingsIcon != null) {
         missingId = R.id.tvTokenImage;
         AppCompatTextView tokenImage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTokenImage);
         if (tokenImage != null) {
            missingId = R.id.tvTokenName;
            AppCompatTextView tokenName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTokenName);
            if (tokenName != null) {
               // The root ConstraintLayout is passed twice, serving both as the binding's root and
               // as its rootLayout.
               TokenItemBinding binding = new TokenItemBinding(layout, layout, settingsIcon, tokenImage, tokenName);
               return new TokenViewHolder(binding);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TokenViewHolder holder = (TokenViewHolder) viewHolder;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.differ.getCurrentList().get(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
      EditFolderTokenDataUi model = (EditFolderTokenDataUi) item;
      TokenItemBinding binding = holder.binding;
      ((AppCompatTextView) binding.tvTokenImage).setText(model.tokenData.getEmoji());
      ((AppCompatTextView) binding.tvTokenName).setText(model.tokenNameUi);
      AppCompatImageView settingsIcon = (AppCompatImageView) binding.ivTokenSetting;
      // A new listener is attached on every bind and replaces the previous one, so a recycled
      // holder reports the model it is currently showing.
      settingsIcon.setOnClickListener(new TokenItemClickListener(this, binding, model, holder));
      int color;
      // The selected row gets grey1 and all others get deepBlue, comparing against the holder's
      // layout position at bind time.
      if (this.selectedPosition == holder.getLayoutPosition()) {
         color = R.color.grey1;
      } else {
         color = R.color.deepBlue;
      }

      settingsIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(((ConstraintLayout) binding.rootLayout).getContext(), color));
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   /**
    * An inner class, so each holder belongs to this adapter instance. It exposes the binding so
    * that binds and clicks can reach the row views.
    */
   public final class TokenViewHolder extends RecyclerView.ViewHolder {
      public final TokenItemBinding binding;

      public TokenViewHolder(TokenItemBinding binding) {
         super((ConstraintLayout) binding.root);
         this.binding = binding;
      }
   }
}

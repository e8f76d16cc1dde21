/*
 * Shows transfer history entries in a RecyclerView, one row for each element of the items list.
 * Each row is inflated from a layout whose date label, name label and divider must all be present.
 * The two labels are wrapped in a LabelPairHolder, and each bind writes the token name and a
 * formatted transfer time into them. The items list is replaced from outside, and the new rows
 * only appear once notifyDataSetChanged is called after the swap.
 */
package app.tokens.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelPairHolder;

import com.pelrodor.android.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import app.tokenhistory.TransferredTokenHistoryData;

/**
 * Token transfer history item recycler view adapter.
 */
public final class TokenHistoryAdapter extends RecyclerView.Adapter {
   public List<TransferredTokenHistoryData> items;

   public TokenHistoryAdapter() {
      // Starts empty, so getItemCount returns 0 before any list is set.
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_transfered_token_history, parent, false);
      ConstraintLayout rootLayout = (ConstraintLayout) view;
      // missingId tracks how far the checks got, and each successful lookup moves it on, so a
      // failure reports the first child not found; for example, if tvTokenDate exists but
      // tvTokenName does not, tvTokenName's name is reported.
      int missingId = R.id.tvTokenDate;
      AppCompatTextView tvTokenDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTokenDate);
      if (tvTokenDate != null) {
         missingId = R.id.tvTokenName;
         AppCompatTextView tvTokenName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTokenName);
         if (tvTokenName != null) {
            missingId = R.id.viewDivider;
            // The divider is only checked for presence; it is not kept in the holder.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewDivider) != null) {
               return new TokenHistoryViewHolder(new LabelPairHolder(rootLayout, tvTokenDate, tvTokenName));
            }
         }
      }
      // The error message uses the resource name of the missing id instead of its raw integer, so
      // the missing view can be identified.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TokenHistoryViewHolder viewHolder = (TokenHistoryViewHolder) holder;
      viewHolder.bind(items.get(position));
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   public final class TokenHistoryViewHolder extends RecyclerView.ViewHolder {
      public final LabelPairHolder binding;

      public TokenHistoryViewHolder(LabelPairHolder binding) {
         super(binding.rootLayout);
         this.binding = binding;
      }

      public final void bind(TransferredTokenHistoryData tokenHistoryData) {
         binding.descriptionView.setText(tokenHistoryData.tokenName);

         // Uses a medium date style and a short time style in the device's default locale, so the
         // text follows the user's regional format.
         DateFormat dateFormat = DateFormat.getDateTimeInstance(
                 DateFormat.MEDIUM,
                 DateFormat.SHORT,
                 Locale.getDefault()
         );
         // Stored times are in seconds and Date expects milliseconds, so 90 seconds becomes 90,000
         // ms.
         long transferredTimeInMillis = tokenHistoryData.transferredTimeInSeconds * 1000;
         dateFormat.format(new Date(transferredTimeInMillis));
         String formatDate = dateFormat.format(new Date(transferredTimeInMillis));
         binding.titleView.setText(formatDate);
      }
   }
}

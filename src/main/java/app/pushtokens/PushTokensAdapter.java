/*
 * RecyclerView adapter that shows push operations as key/value rows with a settings icon.
 * onCreateViewHolder inflates item_push_token and checks the required child views by hand.
 * onBindViewHolder fills in the text and attaches a fresh PushTokenClickListener, which routes
 * clicks to onItemClick. items is replaced wholesale from outside, followed by a full refresh.
 */
package app.pushtokens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPushTokenBinding;
import app.tokens.PushOperation;
import androidx.viewbinding.ViewBindings;

import com.pelrodor.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PushTokensAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the shared empty list, so getItemCount is 0 before the first update.
     */
    public List<PushOperation> items = EmptyList.INSTANCE;
    public final Function2<View, PushOperation, Unit> onItemClick;
    /**
     * -1 matches no layout position, so every icon is tinted deepBlue until something sets this
     * value.
     */
    public int selectedPosition = -1;

    public PushTokensAdapter(TokenMenuAction onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_token, parent, false);
        // missingId is advanced before each lookup, so when one fails the exception names the
        // first required child that was not found. viewDivider must exist but is not kept in the
        // binding.
        int missingId = R.id.clRoot;
        ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRoot);
        if (clRoot != null) {
            missingId = R.id.ivTokenSetting;
            AppCompatImageView ivTokenSetting = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTokenSetting);
            if (ivTokenSetting != null) {
                missingId = R.id.tvKey;
                AppCompatTextView tvKey = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvKey);
                if (tvKey != null) {
                    missingId = R.id.tvValue;
                    AppCompatTextView tvValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValue);
                    if (tvValue != null) {
                        missingId = R.id.viewDivider;
                        if (ViewBindings.findChildViewById(view, R.id.viewDivider) != null) {
                            // The root must be a FrameLayout, or the cast throws
                            // ClassCastException.
                            ItemPushTokenBinding itemBinding = new ItemPushTokenBinding((FrameLayout) view, clRoot, ivTokenSetting, tvKey, tvValue);
                            return new PushTokenViewHolder(itemBinding);
                        }
                    }
                }
            }
        }
        // The first required child view that could not be found in the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its only state is the
     * binding.
     */
    public final class PushTokenViewHolder extends RecyclerView.ViewHolder {
        public final ItemPushTokenBinding binding;

        public PushTokenViewHolder(ItemPushTokenBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PushTokenViewHolder pushTokenViewHolder = (PushTokenViewHolder) viewHolder;
        PushOperation pushOperation = this.items.get(position);
        ItemPushTokenBinding itemBinding = pushTokenViewHolder.binding;
        View textView = itemBinding.tvKey;
        String key = pushOperation.key;
        boolean selected = false;
        // 0 is View.VISIBLE and 8 is View.GONE, so a blank or whitespace-only key hides its label
        // and collapses its space.
        textView.setVisibility(!StringsKt.isBlank(key) ? 0 : 8);
        itemBinding.tvKey.setText(key);
        itemBinding.tvValue.setText(pushOperation.value);
        // A new listener on each bind captures this row's current operation, so a recycled holder
        // does not act on its previous item.
        itemBinding.ivTokenSetting.setOnClickListener(new PushTokenClickListener(this, pushTokenViewHolder, pushOperation, itemBinding));
        AppCompatImageView imageView = itemBinding.ivTokenSetting;
        Context context = itemBinding.clRoot.getContext();
        // Selection is compared with the holder's layout position, not with the position argument.
        if (this.selectedPosition == pushTokenViewHolder.getLayoutPosition()) {
            selected = true;
        }
        imageView.setColorFilter(ContextCompat.getColor(context, selected ? R.color.grey1 : R.color.deepBlue));
    }
}

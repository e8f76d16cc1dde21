/*
 * Shows a list of token action entries in a RecyclerView, one row per
 * SmartAdvContextItemDropdownType value in items. onCreateViewHolder inflates the row layout and
 * wraps its icon and label in an ItemDropdownBinding. onBindViewHolder picks the drawable, label
 * string and text color for the row's type and attaches a DropdownItemClickListener. A tap then
 * reaches the function passed to the constructor with that row's type, so the adapter itself does
 * not act on the choice.
 */
package app.tokens.dropdown;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDropdownBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TokenDropdownAdapter extends RecyclerView.Adapter<TokenDropdownAdapter.ItemViewHolder> {
    /**
     * Shared with every DropdownItemClickListener this adapter creates; they call it directly from
     * onClick.
     */
    public final Function1<SmartAdvContextItemDropdownType, Unit> onOptionsClicked;
    /**
     * Starts as Kotlin's EmptyList, so getItemCount returns 0 until the field is reassigned;
     * binding reads it by position on each call.
     */
    public List<? extends SmartAdvContextItemDropdownType> items;

    public TokenDropdownAdapter(Function1<? super SmartAdvContextItemDropdownType, Unit> onItemOptionsClicked) {
        Intrinsics.checkNotNullParameter(onItemOptionsClicked, "onItemOptionsClicked");
        // The cast narrows the parameter's wildcard type to the field type; calls pass
        // SmartAdvContextItemDropdownType values, which the given function accepts.
        this.onOptionsClicked = (Function1<SmartAdvContextItemDropdownType, Unit>) onItemOptionsClicked;
        this.items = EmptyList.INSTANCE;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(ItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SmartAdvContextItemDropdownType itemDropdownType = this.items.get(i);
        Intrinsics.checkNotNullParameter(itemDropdownType, "model");
        ItemDropdownBinding binding = holder.binding;
        // A fresh listener is set on every bind, replacing the one from the row's previous item,
        // so a reused row reports its current type.
        binding.contentLayout.setOnClickListener(new DropdownItemClickListener(this, itemDropdownType));
        // Resources come from the row's own view, so drawables and colors resolve against that
        // view's context.
        Resources resources = binding.rootView.getResources();
        // Each case sets the icon, label and color and then returns; DELETE_TOKEN is the only case
        // drawn in red2, the rest in deepBlue. Any other value gets only the click listener and
        // keeps whatever icon and label the view already showed.
        switch (itemDropdownType) {
            case DATA_SIGNATURE:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_data_signature));
                binding.labelText.setText(R.string.tokensActionDataSignature);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case VERIFY_HOTP_COUNTER:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_verify_key_value));
                binding.labelText.setText(R.string.tokensActionVerifyKeyValue);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case SHOW_QR:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_show_qr));
                binding.labelText.setText(R.string.tokensActionShowQRCode);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case EDIT:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_edit_item));
                binding.labelText.setText(R.string.tokensActionEditToken);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case COPY_CODE:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_copy_item));
                binding.labelText.setText(R.string.tokensActionCopyCode);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case ADD_TO_FOLDER:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_add_folder_item));
                binding.labelText.setText(R.string.tokensActionAddToFolder);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case CHANGE_THE_ORDER:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_switch_vertical));
                binding.labelText.setText(R.string.tokensActionChangeOrder);
                binding.labelText.setTextColor(resources.getColor(R.color.deepBlue));
                return;
            case DELETE_TOKEN:
                binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_delete));
                binding.labelText.setText(R.string.tokensActionDelete);
                binding.labelText.setTextColor(resources.getColor(R.color.red2));
                return;
            default:
                return;
        }
    }

    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_item_drowdown, parent, false);
        // missingId starts at the icon's id and switches to the label's id only after the icon is
        // found, so the exception names the first absent view; for example, icon present but label
        // absent reports tvDropdownItemName.
        int missingId = R.id.ivDropdownItem;
        AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivDropdownItem);
        if (icon != null) {
            // The inflated root is cast to LinearLayout and passed as both the first and the third
            // binding argument.
            LinearLayout linearLayout = (LinearLayout) view;
            AppCompatTextView labelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDropdownItemName);
            if (labelText != null) {
                ItemDropdownBinding binding = new ItemDropdownBinding(linearLayout, icon, linearLayout, labelText);
                return new ItemViewHolder(binding);
            }
            missingId = R.id.tvDropdownItemName;
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemDropdownBinding binding;

        public ItemViewHolder(ItemDropdownBinding binding) {
            // The binding's root becomes the holder's itemView, which RecyclerView lays out and
            // recycles.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}

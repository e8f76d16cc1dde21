/*
 * RecyclerView adapter for the folder-token picker, whose items is a flat list mixing folder
 * headings and token rows. getItemViewType, onCreateViewHolder and onBindViewHolder split the rows
 * by whether tokenCell is null. Token rows show the emoji, name and a checkbox whose changes reach
 * onTokenToggled through TokenCheckedListener; headings show the folder name. Callers replace
 * items and call notifyDataSetChanged themselves, and checkboxesEnabled, read at bind time, lets
 * them lock every checkbox.
 */
package app.folder.addtoken;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CheckboxItemHolder;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.settings.folder.add_token.CellType;

import itembinding.ItemFolderDividerBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called with the token and its new checked state each time a user toggles a row's checkbox.
     */
    public final Function2<TokenData, Boolean, Unit> onTokenToggled;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<FolderCellDataUi> items = EmptyList.INSTANCE;
    /**
     * Bound to the main looper, so work posted through it, such as re-enabling the checkboxes,
     * runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Defaults to false, so checkboxes bind disabled until a caller sets it.
     */
    public boolean checkboxesEnabled;
    public final class TokenViewHolder extends RecyclerView.ViewHolder {

        public final CheckboxItemHolder binding;

        public TokenViewHolder(CheckboxItemHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final ItemFolderDividerBinding binding;

        public FolderViewHolder(ItemFolderDividerBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TokenViewHolder) {
            TokenViewHolder tokenHolder = (TokenViewHolder) holder;

            FolderCellDataUi.TokenCellUi model = items.get(position).tokenCell;
            // getItemViewType gives the token holder only to rows with a tokenCell, so a model is
            // expected here.
            Intrinsics.checkNotNull(model);

            tokenHolder.binding.titleText.setText(model.tokenData.getEmoji());

            tokenHolder.binding.subtitleText.setText(model.tokenName);
            AppCompatCheckBox checkBox = tokenHolder.binding.checkBox;
            // The old listener is removed before setChecked. Otherwise setting a recycled checkbox
            // would report to onTokenToggled a toggle the user never made, with the previous row's
            // token.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(model.selected);
            // A new listener is attached on each bind, so it carries this row's model rather than
            // one left from an earlier position.
            checkBox.setOnCheckedChangeListener(new TokenCheckedListener(TokenSelectAdapter.this, model));

            // Read on every bind, so a change to checkboxesEnabled only shows after the rows are
            // bound again.
            checkBox.setEnabled(checkboxesEnabled);
        } else if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;

            String folderName = items.get(position).folderName;

            Intrinsics.checkNotNull(folderName);

            ((AppCompatTextView) folderHolder.binding.tvFolderName).setText(folderName);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than the TOKEN ordinal falls through to the folder heading layout.
        if (viewType == CellType.TOKEN.ordinal()) {
            LayoutInflater layoutInflater1 = LayoutInflater.from(parent.getContext());
            View view = layoutInflater1.inflate(R.layout.item_folders_token_to_select, parent, false);

            // id2 tracks the last view looked up, so the exception below names the first required
            // child that is absent. For example, it names R.id.tvTokenImage when the checkbox
            // exists but the image does not.
            int id2 = R.id.checkBox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
            if (checkBox != null) {
                id2 = R.id.tvTokenImage;
                AppCompatTextView image = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTokenImage);
                if (image != null) {
                    id2 = R.id.tvTokenName;
                    AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTokenName);
                    if (name != null) {
                        CheckboxItemHolder itemHolder = new CheckboxItemHolder((ConstraintLayout) view, checkBox, image, name);
                        return new TokenViewHolder(itemHolder);
                    }

                }

            }

            String id = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        LayoutInflater layoutInflater0 = LayoutInflater.from(parent.getContext());
        View view = layoutInflater0.inflate(R.layout.item_folders_token_to_select_folder_divider, parent, false);

        int id = R.id.tvFolderName;
        AppCompatTextView folderName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFolderName);
        if (folderName != null) {
            id = R.id.viewDivider;
            View divider = ViewBindings.findChildViewById(view, R.id.viewDivider);
            if (divider != null) {
                ItemFolderDividerBinding _binding = new ItemFolderDividerBinding((ConstraintLayout) view, (ConstraintLayout) view, folderName, divider);
                return new FolderViewHolder(_binding);
            }

        }

        String id0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id0));
    }

    public TokenSelectAdapter(TokenToggleAction onTokenToggled) {
        this.onTokenToggled = onTokenToggled;
    }

    @Override
    public final int getItemViewType(int position) {
        // A row with a tokenCell is a token and a row without one is a folder heading, so every
        // row gets exactly one of the two types.
        boolean tokenType = items.get(position).tokenCell != null;
        int itemHolderType = tokenType ? CellType.TOKEN.ordinal() : CellType.FOLDER.ordinal();
        return itemHolderType;
    }
}

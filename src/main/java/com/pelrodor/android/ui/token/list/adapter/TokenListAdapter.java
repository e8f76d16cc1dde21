/*
 * Feeds a RecyclerView of tokens and switches every row between a normal layout and an edit layout
 * according to isEditMode. Normal rows are bound through TokenViewHolder with the current
 * selection. Each such holder reports selection start and end back through a callback that sets
 * selectionMode and, when a selection ends, swaps in any queued pendingItems and redraws the list.
 * Edit rows show the token name, an optional description and a masked PIN, and their holders
 * receive the onItemDeleteClick callback. onItemMove reorders items by swapping two entries in a
 * fresh copy of the list.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TokenItemBinding;
import app.binding.TokenItemEditBinding;
import p8.ContextMenuOpener;
import p8.EditTokenHandler;
import p8.TokenUpdateHandler;
import p8.TokenWriteHandler;
import app.database.AccountContract;
import app.ui.ViewExtensionsKt;
import app.ui2.ItemMoveListener;
import androidx.viewbinding.ViewBindings;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class TokenListAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements ItemMoveListener
{
  /**
   * Passed to each TokenViewHolder created in onCreateViewHolder; onItemDeleteClick alone goes to
   * the edit-mode holders instead.
   */
  public final Function1<TokenDataUi, Unit> onItemClick;
  public final Function1<TokenDataUi, Unit> onItemDeleteClick;
  public final Function1<TokenDataUi, Unit> onItemMenuClick;
  public final Function2<View, Integer, Unit> onItemViewClick;
  /**
   * Rows currently shown; getItemCount, getItemId and both bind paths read it by position, and it
   * starts as an empty list, so the adapter shows nothing until it is replaced.
   */
  public List<TokenDataUi> items;
  // Items received while a selection was active, applied once it ends
  public List<TokenDataUi> pendingItems;
  /**
   * Set by the TokenViewHolder callback each time a selection starts or ends.
   */
  public boolean selectionMode;
  /**
   * Position of the selected row, or null when none is selected; onBindViewHolder derives both the
   * per-row highlight and the list-wide menu flag from it.
   */
  public Integer selectedPosition;
  /**
   * Read by getItemViewType to pick the layout for every row at once.
   */
  public boolean isEditMode;

  @Override
  public final long getItemId(int position)
  {
    // Uses the token data's id, so an id stays with its token when rows are reordered.
    return items.get(position).tokenData.getId();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    if (holder instanceof TokenViewHolder)
    {
      TokenViewHolder tokenViewHolder = (TokenViewHolder) holder;
      TokenDataUi model = items.get(position);
      Integer selected = selectedPosition;
      // For selectedPosition 2, row 2 binds with (true, true) and row 0 with (false, true); with
      // null every row gets (false, false).
      boolean isSelected = (selected != null) && (selected.intValue() == position);
      boolean isMenuVisible = selectedPosition != null;
      tokenViewHolder.bind(model, isSelected, isMenuVisible);
    }
    else if (holder instanceof EditViewHolder)
    {
      EditViewHolder editViewHolder = (EditViewHolder) holder;
      TokenDataUi model = items.get(position);
      TokenItemEditBinding binding = editViewHolder.binding;
      // A new listener is attached on every bind so that it refers to the model now at this
      // position, not one left over from a recycled row.
      binding.rootContent.setOnClickListener(new EditClickListener(editViewHolder, model));
      AppCompatTextView tvTokenName = binding.nameText;
      ViewExtensionsKt.setTextIfChanged(tvTokenName, model.tokenUiName);
      TokenData tokenData = model.tokenData;
      String additionalInfo = tokenData.getAdditionalInfo();
      // A null, empty or whitespace-only description hides the description view.
      boolean noDescription = additionalInfo == null || StringsKt.isBlank(additionalInfo);
      AppCompatTextView tvTokenDescription = binding.descriptionText;
      if (!noDescription)
      {
        tvTokenDescription.setVisibility(View.VISIBLE);
        ViewExtensionsKt.setTextIfChanged(tvTokenDescription, tokenData.getAdditionalInfo().toString());
      }
      else
      {
        tvTokenDescription.setVisibility(View.GONE);
      }

      AppCompatTextView tvTokenPinValue = binding.valueText;
      AccountContract.OutputSize outputSize = tokenData.getOutputSize();
      View rootView = binding.rootView;
      Context context = rootView.getContext();
      // Eight-digit tokens show an eight-symbol placeholder, everything else six
      int hiddenPinRes = outputSize == AccountContract.OutputSize.EIGHT
        ? R.string.tokenPinEightSymblosHidden
        : R.string.tokenPinSixSymblosHidden;
      String string = context.getString(hiddenPinRes);
      // In edit mode the PIN value itself is never shown; only the placeholder text is set.
      ViewExtensionsKt.setTextIfChanged(tvTokenPinValue, string);
    }
  }

  /**
   * Argument order differs from field order: the second parameter becomes onItemMenuClick and the
   * third becomes onItemDeleteClick.
   */
  public TokenListAdapter(TokenUpdateHandler onItemClick, TokenWriteHandler onItemMenuClick, EditTokenHandler onItemDeleteClick, ContextMenuOpener onItemViewClick)
  {
    this.onItemClick = onItemClick;
    this.onItemMenuClick = onItemMenuClick;
    this.onItemDeleteClick = onItemDeleteClick;
    this.onItemViewClick = onItemViewClick;
    this.items = CollectionsKt.emptyList();
    this.pendingItems = CollectionsKt.emptyList();
  }

  @Override
  public final int getItemCount()
  {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    if (viewType == ItemViewType.EDIT.ordinal())
    {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_edit_mode, parent, false);
      ConstraintLayout layout = (ConstraintLayout) view;
      // Id of the first required view that could not be found
      int missingId = R.id.ivArrowEdit;
      // Lookups run in order, and missingId is moved to each id just before its lookup. So when
      // ivArrowEdit is found but ivBurgerEdit is not, the exception names ivBurgerEdit. The two
      // image views are only checked for presence and are not kept in the binding.
      if (ViewBindings.findChildViewById(view, R.id.ivArrowEdit) != null)
      {
        missingId = R.id.ivBurgerEdit;
        if (ViewBindings.findChildViewById(view, R.id.ivBurgerEdit) != null)
        {
          missingId = R.id.tvTokenDescription;
          AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTokenDescription);
          if (descriptionText != null)
          {
            missingId = R.id.tvTokenName;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTokenName);
            if (nameText != null)
            {
              missingId = R.id.tvTokenValue;
              AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTokenValue);
              if (valueText != null)
              {
                // The root ConstraintLayout fills both of the binding's first two slots.
                TokenItemEditBinding binding = new TokenItemEditBinding(layout, layout, descriptionText, nameText, valueText);
                return new EditViewHolder(binding, this.onItemDeleteClick);
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Any view type other than EDIT gets a normal token row.
    TokenItemBinding binding = TokenItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    // The callback receives true when a selection starts and false when it ends.
    return new TokenViewHolder(binding, selecting ->
    {
      boolean isSelecting = (Boolean) selecting;
      this.selectionMode = isSelecting;
      // Apply list updates that arrived while the selection was active
      if (!isSelecting && !pendingItems.isEmpty())
      {
        // The queued list replaces items as a whole and the full list is redrawn, then the queue
        // is emptied so it is not applied twice; if nothing was queued, items is left as it was.
        List<TokenDataUi> tokenList = pendingItems;
        if (this.selectionMode)
        {
          this.pendingItems = tokenList;
        }
        else
        {
          this.items = tokenList;
          this.notifyDataSetChanged();
        }
        this.pendingItems = CollectionsKt.emptyList();
      }

      return Unit.INSTANCE;
    }, this.onItemClick, this.onItemMenuClick, this.onItemViewClick);
  }

  @Override
  public final int getItemViewType(int position)
  {
    // Every position reports the same type, so toggling isEditMode changes the layout of the whole
    // list once rows are rebound.
    return (this.isEditMode ? ItemViewType.EDIT : ItemViewType.NORMAL).ordinal();
  }

  @Override
  public final void onItemMove(int fromPosition, int toPosition)
  {
    // Copies items into a new mutable list before swapping, so the list object previously held in
    // items is not modified; a move from 3 to 4 exchanges those two entries. No change
    // notification is sent here.
    List<TokenDataUi> list = CollectionsKt.toMutableList(this.items);
    Collections.swap(list, fromPosition, toPosition);
    this.items = list;
  }
}

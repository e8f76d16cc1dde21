/*
 * Shows transaction fields as key/value rows in a RecyclerView, reading the public fields list by
 * position. Rows are inflated from a layout and bound by hand after checking that every required
 * child exists. Each bind fills the value and hides the key view when the key is blank.
 */
package com.pelrodor.android.ui.token.list.data_signature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairHolder2;
import androidx.viewbinding.ViewBindings;

import com.pelrodor.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TransactionDataAdapter
  extends RecyclerView.Adapter<TransactionDataAdapter.TransactionDataViewHolder>
{
  /**
   * Starts empty; replacing this list sends no change notification from here.
   */
  public List<ParsedDataSignatureData.TransactionField> fields = CollectionsKt.emptyList();

  @Override
  public final void onBindViewHolder(TransactionDataViewHolder holder, int position)
  {
    ParsedDataSignatureData.TransactionField model = fields.get(position);
    TextPairHolder2 binding = holder.binding;
    View tvKey = binding.firstText;
    String key = model.key;
    // Visibility is set on every bind because holders are recycled; a key made only of spaces
    // hides the key view, though its text is still set.
    tvKey.setVisibility(!StringsKt.isBlank(key) ? View.VISIBLE : View.GONE);
    binding.firstText.setText(key);
    binding.secondText.setText(model.value);
  }

  @Override
  public final TransactionDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_data_signature_transaction_data, parent, false);
    ConstraintLayout layout = (ConstraintLayout) view;
    // Id of the first required view that could not be found
    int missingId = R.id.tvKey;
    // missingId moves to each id just before its lookup, so if tvKey exists but tvValue does not,
    // the exception names tvValue. viewDivider must exist but is not kept in the binding.
    AppCompatTextView keyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvKey);
    if (keyText != null)
    {
      missingId = R.id.tvValue;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValue);
      if (valueText != null)
      {
        missingId = R.id.viewDivider;
        if (ViewBindings.findChildViewById(view, R.id.viewDivider) != null)
        {
          TextPairHolder2 binding = new TextPairHolder2(layout, keyText, valueText);
          return new TransactionDataViewHolder(binding);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final int getItemCount()
  {
    return fields.size();
  }

  /**
   * An inner class, so each holder keeps a reference to its adapter; it holds only the binding,
   * whose root becomes the item view.
   */
  public final class TransactionDataViewHolder
    extends RecyclerView.ViewHolder
  {
    public final TextPairHolder2 binding;

    public TransactionDataViewHolder(TextPairHolder2 binding)
    {
      super(binding.root);
      this.binding = binding;
    }
  }
}

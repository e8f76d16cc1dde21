/*
 * Shows key/value rows in a RecyclerView, one inflated row for each ConfirmOperationData in items.
 * onCreateViewHolder looks up three child views by id and wraps the two text views in a
 * DescriptionBinding. onBindViewHolder then shows the key in the first text view and the value in
 * the second. The list starts empty, so the count stays zero until a caller assigns items.
 */
package app.confirmoperation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DescriptionBinding;

import com.pelrodor.android.R;

import java.util.List;

/**
 * Адаптер для списка с полями из PUSH-уведомлений
 * Шаблон для заполнения в R.layout.item_confirm_operation_data
 */
public final class ConfirmOperationAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole. Assigning a new list does not redraw rows by itself; RecyclerView has
     * to be notified of the change.
     */
    public List<ConfirmOperationData> items;

   public ConfirmOperationAdapter() {
      super();
      this.items = kotlin.collections.EmptyList.INSTANCE;
   }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_operation_data, parent, false);

        // Assumes the row layout's root is a ConstraintLayout; any other root fails this cast.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so the exception below names the first required
        // view that is missing.
        int id = R.id.tvKey;
        AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if(titleView != null) {
            id = R.id.tvValue;
            AppCompatTextView descriptionView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if(descriptionView != null) {
                id = R.id.viewDivider;
                // The divider only has to exist; it is not kept in the binding.
                if(androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                    return new ConfirmOperationViewHolder(new DescriptionBinding(constraintLayout, titleView, descriptionView));
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));


    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfirmOperationViewHolder viewHolder = (ConfirmOperationViewHolder) holder;
        ConfirmOperationData model = this.items.get(position);
        View key = viewHolder.binding.tvTitle;
        String keyText = model.key;
        // Blank keys, empty or whitespace only, set the title to GONE (8) so the row takes no
        // space; other keys set it to VISIBLE (0). The text is assigned either way.
        boolean hasKey = !kotlin.text.StringsKt.isBlank(keyText);
        int visibility = 0;
        if (!hasKey) {
            visibility = 8;
        }

        key.setVisibility(visibility);
        viewHolder.binding.tvTitle.setText(keyText);
        viewHolder.binding.tvDescription.setText(model.value);

    }

    public final class ConfirmOperationViewHolder
            extends RecyclerView.ViewHolder {
        public final DescriptionBinding binding;

        public ConfirmOperationViewHolder(DescriptionBinding binding) {
            super(binding.root);
            this.binding = binding;

        }
    }

}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;

/**
 * Detail screen shown for a hacked transaction. It shares fields with OperationDetailsBinding.
 */
public final class TransactionHackedBinding extends OperationDetailsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Indices 0 and 1 are not in this table. clContent is read from index 1 and the root
    // LinearLayout from index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewCopied, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.clTransactionDataContent, 5);
    sViewsWithIds.put(R.id.rvTransactionData, 6);
    sViewsWithIds.put(R.id.btnContinue, 7);
    sViewsWithIds.put(R.id.clTransactionHacked, 8);
    sViewsWithIds.put(R.id.clAttention, 9);
    sViewsWithIds.put(R.id.tvHackedTitle, 10);
    sViewsWithIds.put(R.id.tvHackedDescription, 11);
    sViewsWithIds.put(R.id.btnClose, 12);
    sViewsWithIds.put(R.id.tvDataSignatureValue, 13);
    sViewsWithIds.put(R.id.tvUseThisToConfirmOperation, 14);
    sViewsWithIds.put(R.id.btnOk, 15);
  }

  /**
   * Starts fully dirty until the first pass.
   */
  public long mDirtyFlags = -1L;

  public TransactionHackedBinding(DataBindingComponent bindingComponent, View root) {
    // 16 slots because the highest mapped index is 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private TransactionHackedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow OperationDetailsBinding's parameter order. bindings[2] may be null, and then
    // viewCopied is null.
    super(bindingComponent, root
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[6]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[4]
        , bindings[2] != null ? DoneStatusBinding.bind((View) bindings[2]) : null
        );
    // Both the content layout and the root have their tags cleared before the root gets the
    // binding tag.
    this.clContent.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty after construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;

/**
 * Every value in sViewsWithIds is an index into the bindings array. Index 0 is the layout root.
 */
public final class FailedOperationBinding extends ListScreenBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewFailedOperation, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ivCross, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ivMap, 5);
    sViewsWithIds.put(R.id.llOpenMap, 6);
    sViewsWithIds.put(R.id.icEyeOpenMap, 7);
    sViewsWithIds.put(R.id.tvOpenMap, 8);
    sViewsWithIds.put(R.id.rvData, 9);
    sViewsWithIds.put(R.id.flButtonReject, 10);
    sViewsWithIds.put(R.id.btnReject, 11);
    sViewsWithIds.put(R.id.btnApprove, 12);
    sViewsWithIds.put(R.id.btnUpload, 13);
  }

  /**
   * -1 sets every dirty bit, so the binding counts as pending until the first pass clears it.
   */
  public long mDirtyFlags = -1L;

  public FailedOperationBinding(DataBindingComponent bindingComponent, View root) {
    // The array size is 14 because the highest mapped index is 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FailedOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the base constructor's parameter order. bindings[1] is null when that view
    // is missing, and then the server-code binding is null too.
    super(bindingComponent, root
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[11]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[4]
        , bindings[1] != null ? FailedServerCodeBinding.bind((View) bindings[1]) : null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the binding be found again from the view.
    root.setTag(R.id.dataBinding, this);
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
        // Any set bit means a pass is still pending.
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so clearing the flags is the whole pass.
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

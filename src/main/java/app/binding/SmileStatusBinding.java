package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

/**
 * Icon and status text. Views come from the id table and the root from index 0.
 */
public final class SmileStatusBinding extends SmileStatusBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSmile, 1);
    sViewsWithIds.put(R.id.tvStatus, 2);
  }

  /**
   * Starts fully dirty until the first pass.
   */
  public long mDirtyFlags = -1L;

  public SmileStatusBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0, ivSmile at 1 and tvStatus at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SmileStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order must match SmileStatusBaseBinding: the icon first, then the status text.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The root gets the binding tag before it is marked dirty.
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
        // Non-zero flags mean a pass is still due.
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so there is never a change to report.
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

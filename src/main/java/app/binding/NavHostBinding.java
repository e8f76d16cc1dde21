package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

/**
 * Holds the root of the navigation host layout.
 */
public final class NavHostBinding extends NavHostBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // nav_host_fragment is collected at index 1. Only index 0 is passed on.
    sViewsWithIds.put(R.id.nav_host_fragment, 1);
  }

  /**
   * Starts fully dirty until the first pass.
   */
  public long mDirtyFlags = -1L;

  public NavHostBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: index 0 is the root and index 1 is the nav host view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    // The root's tag is cleared before R.id.dataBinding is set on it.
    this.rootLayout.setTag(null);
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

package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

/**
 * Only the root is collected, so no id table is needed.
 */
public final class RootLayoutBinding extends ContainerBaseBinding {
  public long mDirtyFlags = -1L;

  public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // A single slot: index 0 holds the root ConstraintLayout.
    super(bindingComponent, root,
        (ConstraintLayout) ViewDataBinding.u(bindingComponent, root, 1, null, null)[0]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty after tagging the root.
    s();
  }

  @Override
  public final void s() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    x();
  }

  @Override
  public final boolean r() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean v(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void o() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}

package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;

/**
 * Binding for the folder list layout. The undo-timer binding is null when its included view is
 * missing.
 */
public final class FolderListBinding extends FolderBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDeleteFolderRemainingTime, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.btnAddFolder, 3);
    sViewsWithIds.put(R.id.smartTitle, 4);
    sViewsWithIds.put(R.id.rvFoldersList, 5);
    sViewsWithIds.put(R.id.btnCreateFolder, 6);
  }

  /**
   * Starts with all bits set, so it counts as pending until the first pass.
   */
  public long mDirtyFlags = -1L;

  public FolderListBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots cover indices 0 to 6. Index 0 is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match FolderBaseBinding's constructor. A wrong index breaks on the cast
    // at runtime.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (SmartScreenTitle) bindings[4]
        , bindings[1] != null ? UndoDeleteTimerBinding.bind((View) bindings[1]) : null
        );
    this.foldersList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty once construction is finished.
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
            // Returns true until o() has cleared the flags.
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

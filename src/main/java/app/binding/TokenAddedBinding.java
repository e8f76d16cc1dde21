package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.components.SmartToolbar;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TokenAddedBinding extends TokenAddedBaseBinding {
  /**
   * Sized to 9 to match the bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;
  static {
    String[] includeLayoutProperties = {"layout_button_next_screen_selectable_value" };
    // The included layout fills index 2 under the root at index 0. It becomes contentView.
    sIncludes.setIncludes(0, includeLayoutProperties, new int[]{2}, new int[]{ R.layout.layout_button_next_screen_selectable_value });

    // Ids map to indices 3 to 8. titleText is read from index 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tvTokenAdded, 4);
    sViewsWithIds.put(R.id.rvSelectEmoji, 5);
    sViewsWithIds.put(R.id.viewDivider, 6);
    sViewsWithIds.put(R.id.btnContinue, 7);
    sViewsWithIds.put(R.id.lottieAnimation, 8);
  }

  // dirty bits: 0x1 tokenName, 0x2 contentView, 0x4 category, 0x8 viewModel, 0x10 everything
  public long mDirtyFlags = -1L;

  public TokenAddedBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots cover indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TokenAddedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatTextView) bindings[7],
      (LottieAnimationView) bindings[8],
      (RecyclerView) bindings[5]
      , (TextRowBinding) bindings[2]
      , (SmartToolbar) bindings[3]
      , (AppCompatTextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    if (this.contentView != null) {
        setContainedBinding(this.contentView);
    }
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // After s() the bit 0x10 is set, so the first o() computes every value.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside both the 0x19 and 0x1c masks, so a full rebind refreshes both the title
        // and the folder row. The included binding is reset too.
        mDirtyFlags = 0x10L;
    }
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the lock. The included row is checked after the lock is released.
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(JustCreatedTokenViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x8 is inside both masks, so a new view model recomputes the title and the folder row.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is also forwarded to the included binding.
    super.setLifecycleOwner(lifecycleOwner);
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 2 match the z(0, ...) and z(2, ...) registrations in o(). Only fieldId 0 marks
    // anything dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTokenName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeContentView((TextRowBinding) object, fieldId);
      case 2 :
        return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<CategoryData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTokenName(androidx.lifecycle.MutableLiveData<String> ViewModelTokenName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentView(TextRowBinding contentView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<CategoryData> ViewModelCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Takes a snapshot and clears it under the lock. Changes that arrive during this pass set
        // bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    JustCreatedTokenViewModel viewModel = this.viewModel;
    String viewModelTokenNameGetValue;
    CategoryData viewModelCategoryGetValue;
    boolean hasFolder;
    String folderFieldTitle;

    // 0x1d is 0x1, 0x4, 0x8 and 0x10. A change that only sets 0x2 skips both computed values.
    if ((dirtyFlags & 0x1dL) != 0L) {
        // 0x19 is the token name, the view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0L) {
            LiveData<String> viewModelTokenName = null;
            if (viewModel != null) {
                // read viewModel.tokenName
                viewModelTokenName = viewModel.tokenName;
            }
            // Registers field 0 even when the LiveData is null, so the previous registration is
            // replaced.
            updateLiveDataRegistration(0, viewModelTokenName);
            viewModelTokenNameGetValue = viewModelTokenName != null ? viewModelTokenName.getValue() : null;
        } else {
            viewModelTokenNameGetValue = null;
        }
        // 0x1c is the category, the view model or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData<CategoryData> viewModelCategory = null;
            if (viewModel != null) {
                // read viewModel.category
                viewModelCategory = viewModel.category;
            }
            updateLiveDataRegistration(2, viewModelCategory);
            viewModelCategoryGetValue = viewModelCategory != null ? viewModelCategory.getValue() : null;
            // A folder counts as present whenever the category holds a non-null value.
            hasFolder = viewModelCategoryGetValue != null;
            if((dirtyFlags & 0x1cL) != 0L) {
                if(hasFolder) {
                        // These bits exist only in the local copy. 0x100 selects the category name
                        // below.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            folderFieldTitle = hasFolder ? getRoot().getResources().getString(R.string.tokenFieldFolder) : getRoot().getResources().getString(R.string.tokenFieldAddTokenToFolder);
        } else {
            viewModelCategoryGetValue = null;
            hasFolder = false;
            folderFieldTitle = null;
        }
    } else {
        viewModelTokenNameGetValue = null;
        viewModelCategoryGetValue = null;
        hasFolder = false;
        folderFieldTitle = null;
    }

    // For example, with dirty 0x4 and a category present, the flags become 0x144 and folderName is
    // the category name. Without a category, the empty-string resource is used.
    String folderName = (dirtyFlags & 0x100L) != 0L && viewModelCategoryGetValue != null ? viewModelCategoryGetValue.getName() : null;
    if ((dirtyFlags & 0x1cL) != 0L) {
        if (!hasFolder) {
            folderName = getRoot().getResources().getString(R.string.emptyString);
        }
    } else {
        // Outside the 0x1c mask the row is not updated, so this null is never applied.
        folderName = null;
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
        // The title and subtitle are always set together from the same category value.
        this.contentView.setText(folderFieldTitle);
        this.contentView.setSubtitle(folderName);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
        // Runs only when the token name, the view model or a full rebind is dirty.
        TextViewBindingAdapter.setText(this.titleText, viewModelTokenNameGetValue);
    }
    executeBindingsOn(contentView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a screen with a close icon, a title and two included button layouts, each with its own
 * BaseActionBinding. When present, both child bindings are registered as contained. Invalidation,
 * pending checks, the lifecycle owner and executeBindings all cascade from this binding to them.
 * Its own work is setting the two button labels from string resources, which happens when dirty
 * bit 4 is set: after invalidateAll, and on the first pass from the initial -1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrodor.android.R;

public final class ExportDataBinding
extends ExportDataBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    String[] layoutNames = new String[2];
    layoutNames[0] = "layout_button_next_screen";
    layoutNames[1] = "layout_button_next_screen";
    // Slot 0, the root, includes the same button layout twice, into slots 1 and 2.
    sIncludes.setIncludes(0, layoutNames, new int[] { 1, 2 }, new int[] { R.layout.layout_button_next_screen, R.layout.layout_button_next_screen });
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }
  
  public ExportDataBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExportDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes firstButton and slot 1 becomes secondButton.
    super(bindingComponent, root, (AppCompatImageView)bindings[3], (BaseActionBinding)bindings[2], (BaseActionBinding)bindings[1]);
    AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[3];
    BaseActionBinding baseActionBinding = (BaseActionBinding)bindings[2];
    BaseActionBinding baseActionBinding2 = (BaseActionBinding)bindings[1];
    AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[4];
    ((LinearLayout)bindings[0]).setTag(null);
    ViewDataBinding firstButton = this.firstButton;
    if (firstButton != null)
      setContainedBinding(firstButton);
    ViewDataBinding secondButton = this.secondButton;
    if (secondButton != null)
      setContainedBinding(secondButton);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    if ((l & 0x4L) != 0L) {
      // The labels are read from the root view's resources each time bit 4 is set.
      this.firstButton.setLabel(getRoot().getResources().getString(R.string.dataTransferExportSaveToDevice));
      this.secondButton.setLabel(getRoot().getResources().getString(R.string.dataTransferExportShare));
    } 
    // Each child then runs its own pending bindings, the second button first.
    executeBindingsOn(this.secondButton);
    executeBindingsOn(this.firstButton);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in either child counts as pending for this binding.
    if (this.secondButton.hasPendingBindings())
      return true; 
    if (this.firstButton.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    this.secondButton.invalidateAll();
    this.firstButton.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 1 sets bit 2 and local field 0 sets bit 1, each only for fieldId 0, and the
    // method returns true only then. executeBindings acts on bit 4 alone, so these bits just mark
    // the binding as pending until the next pass clears them.
    switch (localFieldId) {
      default:
        return false;
      case 1:
        BaseActionBinding changedSecond = (BaseActionBinding)object;
        if (fieldId == 0)
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            changed = true;
          }  
        return changed;
      case 0:
        break;
    } 
    BaseActionBinding changedFirst = (BaseActionBinding)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on to both children, so observation in the children follows the same
    // lifecycle.
    this.secondButton.setLifecycleOwner(lifecycleOwner);
    this.firstButton.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

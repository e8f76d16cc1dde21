/*
 * Holds the three views of the blocked-user layout as final fields, so callers reach them without
 * lookups; the subclass fills them from the mapped view tree.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlockedUserBaseBinding extends ViewDataBinding {
  public final BlurView blurBgView;

  public final ConstraintLayout llRoot;

  public final AppCompatTextView tvUserBlocked;

  public BlockedUserBaseBinding(Object _bindingComponent, View _root,
      BlurView blurBgView, ConstraintLayout llRoot, AppCompatTextView tvUserBlocked) {
    // Zero local fields tells ViewDataBinding that this layout observes nothing, so no local field
    // ids exist.
    super(_bindingComponent, _root, 0);
    this.blurBgView = blurBgView;
    this.llRoot = llRoot;
    this.tvUserBlocked = tvUserBlocked;
  }
}

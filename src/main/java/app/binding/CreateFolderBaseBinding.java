/*
 * Declares the create-folder dialog's views, with the included input held as its own binding, and
 * leaves bindViewModel to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CreateFolderBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnCreate;

  public final ConstraintLayout clRoot;

  public final FrameLayout flInputContainer;

  public final InputFieldBaseBinding inpSmart;

  public final AppCompatTextView tvFolderNameError;

  public CreateFolderBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnCancel, AppCompatTextView btnCreate, ConstraintLayout clRoot,
      FrameLayout flInputContainer, InputFieldBaseBinding inpSmart,
      AppCompatTextView tvFolderNameError) {
    // One local field is reserved, and CreateFolderBinding uses it as id 0 to observe the included
    // input binding.
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.clRoot = clRoot;
    this.flInputContainer = flInputContainer;
    this.inpSmart = inpSmart;
    this.tvFolderNameError = tvFolderNameError;
  }

  /**
   * In CreateFolderBinding the body is empty, so calling it has no effect there.
   */
  public abstract void bindViewModel();
}

/*
 * Holds a text input's edit field, input layout and hint view, stores each one under a second name
 * too, and reserves one local field for the subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBaseBinding extends ViewDataBinding {
  public final TextInputEditText inputEdit;

  public final TextInputLayout tilInput;

  public final AppCompatTextView tvHint;

  // The same views under the names the backup-password screen reads.
  public final TextInputEditText et;

  public final TextInputLayout til;

  public final AppCompatTextView tvError;

  public TextInputBaseBinding(Object _bindingComponent, View _root,
      TextInputEditText edtInput, TextInputLayout tilInput, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, 1);
    this.inputEdit = edtInput;
    this.tilInput = tilInput;
    this.tvHint = tvHint;
    this.et = edtInput;
    this.til = tilInput;
    // tvError and tvHint are the same view, so writing an error through one changes the hint shown
    // through the other.
    this.tvError = tvHint;
  }
}

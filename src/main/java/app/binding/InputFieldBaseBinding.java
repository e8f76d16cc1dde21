package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * text is assigned through setText after construction, not in the constructor.
 */
public abstract class InputFieldBaseBinding extends ViewDataBinding {
  public androidx.lifecycle.MutableLiveData<String> text;
  public final AppCompatImageView iconButton;
  public final TextInputEditText inputField;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView errorText;

  public InputFieldBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconButton, TextInputEditText inputField, TextInputLayout inputLayout,
      AppCompatTextView errorText) {
    // One local field is reserved for observing text.
    super(_bindingComponent, _root, 1);
    this.iconButton = iconButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }

  /**
   * Replacing the observed text source is done through this setter.
   */
  public abstract void setText(androidx.lifecycle.MutableLiveData<String> text);
}

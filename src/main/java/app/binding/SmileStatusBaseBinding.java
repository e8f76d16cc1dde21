package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Icon and status text only. 0 observed fields, so subclasses need no change handling.
 */
public abstract class SmileStatusBaseBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;
  public final AppCompatTextView statusText;

  public SmileStatusBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView statusText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.statusText = statusText;
  }
}

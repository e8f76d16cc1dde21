package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Combines an icon, a label and three nested bindings.
 */
public abstract class ThreeItemBaseBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;
  public final SwitchItemBaseBinding progressBar;
  public final BaseActionBinding leftButton;
  public final BaseActionBinding rightButton;
  public final AppCompatTextView labelText;
  /** The "save my choice" switch row (the same binding as progressBar). */
  public final SwitchItemBaseBinding saveMyChoiseSwitchLayout;

  public ThreeItemBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, SwitchItemBaseBinding progressBar, BaseActionBinding leftButton,
      BaseActionBinding rightButton, AppCompatTextView labelText) {
    // Three local fields are reserved. Subclass v() ids must stay between 0 and 2.
    super(_bindingComponent, _root, 3);
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.labelText = labelText;
    this.saveMyChoiseSwitchLayout = progressBar;
  }
}

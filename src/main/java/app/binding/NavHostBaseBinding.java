package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root layout and observes no fields.
 */
public abstract class NavHostBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public NavHostBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}

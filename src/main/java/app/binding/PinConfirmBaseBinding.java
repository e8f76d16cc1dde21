/*
 * Abstract binding for a PIN screen that holds its root and content layouts, a digit keyboard, two
 * PIN dot views, a toolbar and three text views; it passes 0 to ViewDataBinding, so no fields are
 * observed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.components.SmartPinDotView;
import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class PinConfirmBaseBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final DigitKeyboardView digitKeyboard;
   public final SmartPinDotView pinDotOne;
   public final SmartPinDotView pinDotTwo;
   public final AppCompatTextView confirmView;
   public final AppCompatTextView descriptionView;
   public final ConstraintLayout rootLayout;
   public final SmartToolbar toolbar;
   public final AppCompatTextView titleView;

   /**
    * Parameter order differs from field order: rootLayout comes first and contentLayout third, and
    * descriptionTextView and confirmTextView are stored as descriptionView and confirmView.
    * Callers must match this signature by position, and adjacent parameters of the same type, such
    * as the two dot views or the three text views, would swap silently.
    */
   public PinConfirmBaseBinding(Object component, View root, ConstraintLayout rootLayout, DigitKeyboardView digitKeyboard, ConstraintLayout contentLayout, SmartPinDotView pinDotOne, SmartPinDotView pinDotTwo, SmartToolbar toolbar, AppCompatTextView titleView, AppCompatTextView descriptionTextView, AppCompatTextView confirmTextView) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.digitKeyboard = digitKeyboard;
      this.contentLayout = contentLayout;
      this.pinDotOne = pinDotOne;
      this.pinDotTwo = pinDotTwo;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.descriptionView = descriptionTextView;
      this.confirmView = confirmTextView;
   }
}

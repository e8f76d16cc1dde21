/*
 * Holds the onboarding screen's views and two nested bindings as final fields, set once by a
 * concrete subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingLayoutBinding extends ViewDataBinding {
   public final AppCompatImageView backImage;
   public final AppCompatTextView descriptionView;
   public final ConstraintLayout firstLayout;
   public final AppCompatImageView iconImage;
   public final ConstraintLayout secondLayout;
   /**
    * switchButton and tipBinding are bindings of included layouts, not views, so their views are
    * reached through them.
    */
   public final BaseActionBinding switchButton;
   public final TryAgainAddTokenBinding tipBinding;
   public final AppCompatTextView titleView;

   public OnboardingLayoutBinding(Object bindingComponent, View root, AppCompatTextView titleView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, BaseActionBinding switchButton, AppCompatImageView backImage, AppCompatImageView iconImage, AppCompatTextView descriptionView, TryAgainAddTokenBinding tipBinding) {
      // Reserves one local field id for the sources a subclass observes.
      super(bindingComponent, root, 1);
      this.titleView = titleView;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.switchButton = switchButton;
      this.backImage = backImage;
      this.iconImage = iconImage;
      this.descriptionView = descriptionView;
      this.tipBinding = tipBinding;
   }
}

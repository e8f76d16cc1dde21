/*
 * Exposes the onboarding screen's continue button, containers and center icon as final fields that
 * the subclass fills from the mapped view tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnContinue;

  public final ConstraintLayout clContent;

  public final FrameLayout flScenes;

  /**
   * Holds whatever view the subclass passes in; the base class checks no ids.
   */
  public final FrameLayout overlayContainer;

  public final AppCompatImageView ivIconCenter;

  public OnboardingBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnContinue, ConstraintLayout clContent, FrameLayout flScenes,
      FrameLayout overlayContainer, AppCompatImageView ivIconCenter) {
    // Zero local fields: the layout observes nothing, so onFieldChange never has an id to handle.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.flScenes = flScenes;
    this.overlayContainer = overlayContainer;
    this.ivIconCenter = ivIconCenter;
  }
}

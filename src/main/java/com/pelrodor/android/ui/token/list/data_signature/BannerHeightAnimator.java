/*
 * Animates a bottom sheet's peek height from a given starting height to the height a view reaches
 * after its next layout, acting as a one-shot layout listener that hands each animation frame to
 * PeekHeightAnimatorListener.
 */
package com.pelrodor.android.ui.token.list.data_signature;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BannerHeightAnimator
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final View view;
  public final int startHeight;
  public final BottomSheetBehavior<View> behavior;

  public BannerHeightAnimator(BottomSheetBehavior behavior, View view, int startHeight)
  {
    this.view = view;
    this.startHeight = startHeight;
    this.behavior = behavior;
  }

  @Override
  public final void onGlobalLayout()
  {
    View view = this.view;
    // Removed on its first call so the 300 ms animation starts only once, after the view has its
    // new height.
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int endHeight = view.getHeight();
    ValueAnimator animator = ValueAnimator.ofInt(this.startHeight, endHeight);
    animator.setDuration(300L);
    animator.addUpdateListener(new PeekHeightAnimatorListener(this.behavior, view));
    animator.start();
  }
}

/*
 * Animates a bottom sheet's peek height: on each ValueAnimator frame, the animated Int becomes the
 * peek height and the sheet's container is laid out again. The animator must produce Int values.
 */
package com.pelrodor.android.ui.token.list.data_signature

import android.animation.ValueAnimator
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class PeekHeightAnimatorListener(
    private val behavior: BottomSheetBehavior<*>,
    private val sheet: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        behavior.peekHeight = value
        sheet.parent.parent.requestLayout()
    }
}

/*
 * Provides view extensions for moving keyboard focus, tinting switches by state, swapping an
 * input's error background, fading visibility, sliding a layout up, and updating text or
 * visibility only when the value changes.
 */
@file:JvmName("ViewExtensionsKt")
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import androidx.transition.Fade
import androidx.appcompat.widget.SwitchCompat as MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelrodor.android.R

fun TextInputEditText.clearFocusAndHideKeyboard() {
    // Focus is cleared before the keyboard is hidden, so the field does not keep a focused state.
    clearFocus()

    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun TextInputEditText.focusAndShowKeyboard() {
    // The field is made focusable in touch mode first, since requestFocus can fail on a view that
    // is not focusable.
    isFocusableInTouchMode = true
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun MaterialSwitch.tintSwitch() {
    // Each row pairs by index with the colour in the thumb and track arrays. ColorStateList uses
    // the first row that matches, and a negative attribute means that state is absent. For
    // example, a checked but disabled switch matches row 2 and gets the DisabledChecked colours.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled)
    )
    val thumbColors = intArrayOf(
        resources.getColor(R.color.switcherThumbEnabledChecked),
        resources.getColor(R.color.switcherThumbDisabledChecked),
        resources.getColor(R.color.switcherThumbEnabledUnchecked),
        resources.getColor(R.color.switcherThumbDisabledUnchecked)
    )
    val trackColors = intArrayOf(
        resources.getColor(R.color.switcherTrackEnabledChecked),
        resources.getColor(R.color.switcherTrackDisabledChecked),
        resources.getColor(R.color.switcherTrackEnabledUnchecked),
        resources.getColor(R.color.switcherTrackDisabledUnchecked)
    )

    thumbTintList = ColorStateList(states, thumbColors)
    trackTintList = ColorStateList(states, trackColors)
}

fun TextInputLayout.setErrorBackground(error: Boolean) {
    // Error and normal states only swap the background drawable; the error text is not touched.
    if (error) {
        setBackgroundDrawable(resources.getDrawable(R.drawable.bg_input_base_error))
    } else {
        setBackgroundDrawable(resources.getDrawable(R.drawable.bg_input_base))
    }
}

fun View.animateVisibility(visible: Boolean, container: ViewGroup) {
    val transition = Fade()
    transition.setDuration(300L)
    // The fade targets only views with this view's id, inside the given container.
    transition.addTarget(id)
    // This must run before the visibility change so the change is captured and animated over 300
    // ms. Hiding uses GONE, so the view stops taking space.
    TransitionManager.beginDelayedTransition(container, transition)
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun ConstraintLayout.slideUp() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.slide_up_animation)
    animation.setAnimationListener(AnimationEndListener(null))
    startAnimation(animation)
}

fun AppCompatTextView.setTextIfChanged(string: String) {
    // Text is reassigned only when it differs, which skips redundant updates.
    if (text != string) {
        text = string
    }
}

fun View.setVisibleIf(visible: Boolean) {
    // INVISIBLE counts as not visible here. So setVisibleIf(false) on an INVISIBLE view leaves it
    // INVISIBLE, while setVisibleIf(true) makes it VISIBLE.
    val isVisible = visibility == View.VISIBLE

    if (isVisible != visible) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

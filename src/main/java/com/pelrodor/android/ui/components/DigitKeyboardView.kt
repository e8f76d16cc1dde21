/*
 * Builds a numeric keypad by inflating layout_digit_keyboard and collecting its ten digit keys, a
 * biometry icon and a remove icon into a DigitKeyboardBinding. Each key's click listener reads a
 * nullable handler property at click time, so handlers can be set at any point after construction
 * and clicks before that do nothing. The three set…Listener methods store each handler twice: once
 * in the field the keys actually invoke, and once in the matching @JvmField listener field.
 * Showing the biometry icon also hides the remove icon, so the order of the two visibility calls
 * decides what ends up on screen.
 */
package com.pelrodor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.DigitKeyboardBinding
import com.pelrodor.android.R
import views.ViewFinder

class DigitKeyboardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: DigitKeyboardBinding

    /**
     * The handler the digit keys invoke, with the key's value 0–9; assigning it directly leaves
     * onDigitClickListener unchanged, unlike setOnDigitClickListener.
     */
    @JvmField
    var onDigitClick: ((Int) -> Unit)? = null

    /** The digit handler under the name the merged Java click listeners read; set together with onDigitClick. */
    @JvmField
    var onDigitClickListener: ((Int) -> Unit)? = null

    /** The biometry handler under the name the merged Java click listeners read; set with onBiometryClick. */
    @JvmField
    var onBiometryClickListener: (() -> Unit)? = null

    /** The remove handler under the name the merged Java click listeners read; set with onRemoveClick. */
    @JvmField
    var onActionClickListener: (() -> Unit)? = null
    /**
     * Read by the remove and biometry icons' listeners; only the setters below assign them, and
     * each setter also updates the public listener field.
     */
    private var onRemoveClick: (() -> Unit)? = null
    private var onBiometryClick: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the whole layout becomes a
        // single child of this ConstraintLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_digit_keyboard, this, false)
        addView(layout)

        // Thrown when the inflated layout lacks one of the required views
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        // Each lookup either returns the view cast to the expected type or throws through
        // missingView with the resource name. Construction therefore fails at once if the layout
        // lacks a key, instead of failing later on a click.
        val digit1 = ViewFinder.findChildViewById(R.id.digit1, layout) as TextView? ?: missingView(R.id.digit1)
        val digit2 = ViewFinder.findChildViewById(R.id.digit2, layout) as TextView? ?: missingView(R.id.digit2)
        val digit3 = ViewFinder.findChildViewById(R.id.digit3, layout) as TextView? ?: missingView(R.id.digit3)
        val digit4 = ViewFinder.findChildViewById(R.id.digit4, layout) as TextView? ?: missingView(R.id.digit4)
        val digit5 = ViewFinder.findChildViewById(R.id.digit5, layout) as TextView? ?: missingView(R.id.digit5)
        val digit6 = ViewFinder.findChildViewById(R.id.digit6, layout) as TextView? ?: missingView(R.id.digit6)
        val digit7 = ViewFinder.findChildViewById(R.id.digit7, layout) as TextView? ?: missingView(R.id.digit7)
        val digit8 = ViewFinder.findChildViewById(R.id.digit8, layout) as TextView? ?: missingView(R.id.digit8)
        val digit9 = ViewFinder.findChildViewById(R.id.digit9, layout) as TextView? ?: missingView(R.id.digit9)
        val digitZero = ViewFinder.findChildViewById(R.id.digitZero, layout) as TextView? ?: missingView(R.id.digitZero)
        val ivBiometry = ViewFinder.findChildViewById(R.id.ivBiometry, layout) as AppCompatImageView?
            ?: missingView(R.id.ivBiometry)
        val ivRemovePinDigit = ViewFinder.findChildViewById(R.id.ivRemovePinDigit, layout) as AppCompatImageView?
            ?: missingView(R.id.ivRemovePinDigit)

        binding = DigitKeyboardBinding(
            digit1,
            digit2,
            digit3,
            digit4,
            digit5,
            digit6,
            digit7,
            digit8,
            digit9,
            digitZero,
            ivBiometry,
            ivRemovePinDigit
        )

        // The lambdas capture the property, not its current value, so replacing onDigitClick later
        // takes effect without re-registering listeners.
        digit1.setOnClickListener { onDigitClick?.invoke(1) }
        digit2.setOnClickListener { onDigitClick?.invoke(2) }
        digit3.setOnClickListener { onDigitClick?.invoke(3) }
        digit4.setOnClickListener { onDigitClick?.invoke(4) }
        digit5.setOnClickListener { onDigitClick?.invoke(5) }
        digit6.setOnClickListener { onDigitClick?.invoke(6) }
        digit7.setOnClickListener { onDigitClick?.invoke(7) }
        digit8.setOnClickListener { onDigitClick?.invoke(8) }
        digit9.setOnClickListener { onDigitClick?.invoke(9) }
        // The zero key reports 0, so a caller building a PIN from these values receives integers,
        // not characters.
        digitZero.setOnClickListener { onDigitClick?.invoke(0) }
        ivRemovePinDigit.setOnClickListener { onRemoveClick?.invoke() }
        ivBiometry.setOnClickListener { onBiometryClick?.invoke() }
    }

    /**
     * Enables or disables all twelve controls, the biometry and remove icons included; visibility
     * is left as it is.
     */
    fun setButtonsEnabled(value: Boolean) {
        binding.digit1.isEnabled = value
        binding.digit2.isEnabled = value
        binding.digit3.isEnabled = value
        binding.digit4.isEnabled = value
        binding.digit5.isEnabled = value
        binding.digit6.isEnabled = value
        binding.digit7.isEnabled = value
        binding.digit8.isEnabled = value
        binding.digit9.isEnabled = value
        binding.digitZero.isEnabled = value
        binding.ivRemovePinDigit.isEnabled = value
        binding.ivBiometry.isEnabled = value
    }

    /**
     * Stores the handler in both onBiometryClick (what the icon calls) and
     * onBiometryClickListener.
     */
    fun setOnBiometryClickListener(onClick: () -> Unit) {
        onBiometryClick = onClick
        onBiometryClickListener = onClick
    }

    fun setOnDigitClickListener(onClick: (Int) -> Unit) {
        onDigitClick = onClick
        onDigitClickListener = onClick
    }

    fun setOnRemoveClickListener(onClick: () -> Unit) {
        onRemoveClick = onClick
        onActionClickListener = onClick
    }

    /**
     * Showing biometry forces the remove icon to GONE, but hiding biometry does not bring it back.
     * For example, setShowBiometryButton(true) followed by setShowRemoveButton(true) shows both
     * icons, while the reverse order leaves only biometry visible.
     */
    fun setShowBiometryButton(value: Boolean) {
        binding.ivBiometry.visibility = if (value) View.VISIBLE else View.GONE
        if (value) binding.ivRemovePinDigit.visibility = View.GONE
        // Visibility changes alter the layout, so both a redraw and a new layout pass are
        // requested.
        invalidate()
        requestLayout()
    }

    fun setShowRemoveButton(value: Boolean) {
        // Independent of the biometry icon; a later setShowBiometryButton(true) will hide this
        // again.
        binding.ivRemovePinDigit.visibility = if (value) View.VISIBLE else View.GONE
        invalidate()
        requestLayout()
    }
}

/*
 * Shows a four-dot PIN indicator backed by a character buffer. addDigit appends to the buffer and
 * checks the next unchecked dot; when the fourth dot is filled, onPinComplete receives the whole
 * PIN. deleteDigit and clearPin undo this in reverse order, which keeps the checked dots in step
 * with the buffer length. Setting loading swaps the dots for a progress bar.
 */
package com.pelrodor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import binding.PinDotBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.pelrodor.android.R
import views.ViewFinder

class SmartPinDotView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Entered PIN characters; addDigit stops at length 4, and the dots are meant to mirror this
     * length.
     */
    private val pinDigits = StringBuilder()

    var binding: PinDotBinding

    var onPinComplete: ((String) -> Unit)? = null

    /**
     * true shows the progress bar and makes the dot row INVISIBLE, which keeps its space so the
     * layout does not shift; false restores the dots.
     */
    var loading = false
        set(value) {
            field = value
            binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
            binding.llPin.visibility = if (value) View.INVISIBLE else View.VISIBLE
            invalidate()
            requestLayout()
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.layout_pin_dot, this, false)
        addView(layout)

        // Thrown when the inflated layout lacks one of the required views
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val dotIv1 = ViewFinder.findChildViewById(R.id.dotIv1, layout) as MaterialCheckBox? ?: missingView(R.id.dotIv1)
        val dotIv2 = ViewFinder.findChildViewById(R.id.dotIv2, layout) as MaterialCheckBox? ?: missingView(R.id.dotIv2)
        val dotIv3 = ViewFinder.findChildViewById(R.id.dotIv3, layout) as MaterialCheckBox? ?: missingView(R.id.dotIv3)
        val dotIv4 = ViewFinder.findChildViewById(R.id.dotIv4, layout) as MaterialCheckBox? ?: missingView(R.id.dotIv4)
        val llPin = ViewFinder.findChildViewById(R.id.llPin, layout) as LinearLayout? ?: missingView(R.id.llPin)
        val progressBar = ViewFinder.findChildViewById(R.id.progressBar, layout) as ProgressBar?
            ?: missingView(R.id.progressBar)

        binding = PinDotBinding(dotIv1, dotIv2, dotIv3, dotIv4, llPin, progressBar)
    }

    /**
     * Does nothing when the buffer is already empty; otherwise it empties the buffer and unchecks
     * all four dots.
     */
    fun clearPin() {
        if (pinDigits.isEmpty()) {
            return
        } else {
            pinDigits.setLength(0)
            binding.dotIv4.isChecked = false
            binding.dotIv3.isChecked = false
            binding.dotIv2.isChecked = false
            binding.dotIv1.isChecked = false
        }
    }

    /**
     * The cap counts characters, so callers pass one digit per call. For example, after "123" a
     * call with "4" checks dotIv4 and invokes onPinComplete("1234"); a fifth call returns early
     * and changes nothing.
     */
    fun addDigit(pinDigit: String) {
        if (pinDigits.length == 4) {
            return
        } else {
            pinDigits.append(pinDigit)
            // Check the first empty dot; filling the last one completes the PIN
            with(binding) {
                when {
                    !dotIv1.isChecked -> {
                        dotIv1.isChecked = true
                    }
                    !dotIv2.isChecked -> {
                        dotIv2.isChecked = true
                    }
                    !dotIv3.isChecked -> {
                        dotIv3.isChecked = true
                    }
                    !dotIv4.isChecked -> {
                        dotIv4.isChecked = true
                        onPinComplete?.invoke(pinDigits.toString())
                    }
                }
            }
        }
    }

    /**
     * Both checks read the buffer, not the dots, so they stay valid while loading hides the dots.
     */
    fun isEmpty() = pinDigits.isEmpty()

    fun isFull() = pinDigits.length == 4

    /**
     * Removes the last character and unchecks the highest checked dot, testing from dotIv4 down so
     * the dots clear right to left. An empty buffer makes this a no-op.
     */
    fun deleteDigit() {
        if (pinDigits.isEmpty()) {
            return
        } else {
            pinDigits.deleteCharAt(pinDigits.length - 1)
            with(binding) {
                when {
                    dotIv4.isChecked -> {
                        dotIv4.isChecked = false
                    }
                    dotIv3.isChecked -> {
                        dotIv3.isChecked = false
                    }
                    dotIv2.isChecked -> {
                        dotIv2.isChecked = false
                    }
                    dotIv1.isChecked -> {
                        dotIv1.isChecked = false
                    }
                }
            }
        }
    }
}

/*
 * A title block that inflates layout_smart_screen_title, requires tvDescription, tvTitle and
 * viewDivider, and wraps the two text views in a TextPairHolder. The title and description start
 * from the XML attributes description and title. Each goes through its property setter, which
 * hides the description view whenever the text is null or blank. The setNew… methods write the
 * views directly and leave the stored properties unchanged.
 */
package com.pelrodor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.TextPairHolder
import com.pelrodor.android.R
import views.ViewFinder

class SmartScreenTitle @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?,
    i: Int = 0
) : ConstraintLayout(context, set, i) {

    private val binding: TextPairHolder

    /**
     * Writes secondaryText; unlike the description, the title view is never hidden, even for an
     * empty string.
     */
    var titleText: String? = ""
        set(value) {
            field = value
            binding.secondaryText.text = value

            invalidate()
            requestLayout()
        }

    /**
     * Writes primaryText and hides it for null or blank text, e.g. "  " leaves it GONE.
     */
    var descriptionText: String? = ""
        set(value) {
            field = value
            binding.primaryText.isVisible = value.isNullOrBlank().not()
            binding.primaryText.text = value

            invalidate()
            requestLayout()
        }

    init {
        isSaveEnabled = true

        val layout =
            LayoutInflater.from(context).inflate(R.layout.layout_smart_screen_title, this, false)
        addView(layout)

        // Thrown when the inflated layout lacks one of the required views
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, layout) as AppCompatTextView?
            ?: missingView(R.id.tvDescription)
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, layout) as AppCompatTextView?
            ?: missingView(R.id.tvTitle)
        // The divider is only checked for presence, to fail early; no reference is kept.
        ViewFinder.findChildViewById(R.id.viewDivider, layout) ?: missingView(R.id.viewDivider)
        binding = TextPairHolder(tvDescription, tvTitle)


        // Indices follow the array order: 0 is R.attr.description and 1 is R.attr.title. The array
        // is recycled in finally, even if a setter throws.
        context.theme.obtainStyledAttributes(
            set,
            intArrayOf(R.attr.description, R.attr.title),
            i,
            0
        ).apply {
            try {
                // A missing attribute falls back to "", which the description setter turns into a
                // hidden description view.
                titleText = getString(1) ?: ""
                descriptionText = getString(0) ?: ""
            } finally {
                recycle()
            }
        }
    }

    /**
     * Sets the view from a resource; titleText keeps its earlier value.
     */
    fun setNewTitleText(@StringRes i: Int) {
        binding.secondaryText.setText(i)
    }

    /**
     * Always makes the description visible, even if the resource string is empty.
     */
    fun setNewDescription(@StringRes i: Int) {
        binding.primaryText.visibility = View.VISIBLE
        binding.primaryText.setText(i)
    }

    /**
     * Same visibility rule as the descriptionText setter, but it neither stores the value nor
     * requests a new layout.
     */
    fun setNewDescription(description: String?) {
        binding.primaryText.isVisible = description.isNullOrBlank().not()
        binding.primaryText.text = description
    }
}

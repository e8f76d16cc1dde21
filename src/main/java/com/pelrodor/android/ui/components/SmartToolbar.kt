/*
 * A Toolbar that inflates layout_smart_toolbar and controls a single back icon. backButtonType is
 * read by ordinal from the toolbarBackButtonType attribute, and its setter picks the icon's
 * drawable and visibility. Icon clicks go to onBackClick, which is read at click time and wired
 * only outside the layout editor.
 */
package com.pelrodor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.IconBinding
import com.pelrodor.android.R
import views.ViewFinder

class SmartToolbar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?,
    i: Int = 0
) : Toolbar(context, set, i) {

    private val binding: IconBinding

    /**
     * The initializer does not run the setter; the icon is first configured when init assigns the
     * value read from the attribute.
     */
    var backButtonType = BackButtonType.ARROW
        set(value) {
            field = value
            setNewBackButtonType(value)

            invalidate()
            requestLayout()
        }

    @JvmField
    var onBackClick: (() -> Unit)? = null

    init {
        isSaveEnabled = true

        val layout = LayoutInflater.from(context).inflate(R.layout.layout_smart_toolbar, this, false)
        addView(layout)

        // Thrown when the inflated layout lacks one of the required views
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        // The root view is only checked for presence, so a layout without it fails at
        // construction.
        ViewFinder.findChildViewById(R.id.clToolbarRoot, layout) as ConstraintLayout?
            ?: missingView(R.id.clToolbarRoot)
        val iconView = ViewFinder.findChildViewById(R.id.ivToolbarBack, layout) as AppCompatImageView?
            ?: missingView(R.id.ivToolbarBack)
        binding = IconBinding(iconView)

        context.theme.obtainStyledAttributes(
            set,
            intArrayOf(R.attr.toolbarBackButtonType),
            i,
            0
        ).apply {
            try {
                // Without the attribute getInt returns 0, giving ARROW; 2 gives NONE and hides the
                // icon. A value outside 0–2 throws from the array index.
                backButtonType = BackButtonType.values()[this.getInt(0, 0)]
            } finally {
                recycle()
            }
        }

        // In the layout editor no click listener is attached, so previews never call onBackClick.
        if (isInEditMode.not()) {
            iconView.setOnClickListener {
                onBackClick?.invoke()
            }
        }
    }

    /**
     * NONE hides the icon and keeps whatever drawable it had; ARROW and CROSS make it visible and
     * set their drawable.
     */
    private fun setNewBackButtonType(type: BackButtonType) {
        val iconView = binding.ivIcon

        iconView.isVisible = type != BackButtonType.NONE
        when (type) {
            BackButtonType.ARROW -> iconView.setImageResource(R.drawable.ic_arrow_left)
            BackButtonType.CROSS -> iconView.setImageResource(R.drawable.ic_cross)
            else -> Unit
        }
    }
}

/*
 * A TextInputEditText that can format its input through a MaskWatcher built from a mask string,
 * and that reports the back key to a listener before the input method handles it. The mask is
 * optional: without setMask, maskString and unMaskedText are null.
 */
package com.pelrodor.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import masking.MaskFormat
import masking.MaskHolder
import masking.MaskWatcher
import masking.UnmaskResult

class EditTextBackPressHandler(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var mask: MaskHolder? = null
    private var maskWatcher: MaskWatcher? = null

    val maskString: String?
        get() = mask?.format?.formatString

    /**
     * Null when no mask has been set or the text is null; otherwise UnmaskResult strips the mask
     * format from the current text.
     */
    val unMaskedText: String?
        get() {
            val value = text?.toString()
            val format = mask?.format
            return if (value != null && format != null) UnmaskResult(format, value).unmasked else null
        }

    private var onBackPress: (() -> Unit)? = null

    /**
     * Removes any previous watcher before adding the new one, so repeated calls swap the mask
     * instead of stacking watchers.
     */
    fun setMask(mMaskStr: String) {
        mask = MaskHolder()
        mask?.format = MaskFormat(mMaskStr)
        maskWatcher?.let { removeTextChangedListener(maskWatcher) }
        mask?.let { maskWatcher = MaskWatcher(it, this) }
        addTextChangedListener(maskWatcher)
    }

    /**
     * Fires only on the release of BACK and only once a listener is set; press events and other
     * keys go to super. The method returns false without calling super, so the event is not
     * reported as consumed.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        onBackPress?.let {
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                onBackPress?.invoke()
                return false
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnBackPressListener(onBackPressListener: () -> Unit) {
        onBackPress = onBackPressListener
    }
}

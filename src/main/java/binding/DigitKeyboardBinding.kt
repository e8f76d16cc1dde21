package binding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/** The views of layout_digit_keyboard that DigitKeyboardView keeps. */
class DigitKeyboardBinding(
    val digit1: TextView,
    val digit2: TextView,
    val digit3: TextView,
    val digit4: TextView,
    val digit5: TextView,
    val digit6: TextView,
    val digit7: TextView,
    val digit8: TextView,
    val digit9: TextView,
    val digitZero: TextView,
    val ivBiometry: AppCompatImageView,
    val ivRemovePinDigit: AppCompatImageView
)

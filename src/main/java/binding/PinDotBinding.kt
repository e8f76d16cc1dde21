package binding

import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.checkbox.MaterialCheckBox

/** The views of layout_pin_dot that SmartPinDotView keeps. */
class PinDotBinding(
    val dotIv1: MaterialCheckBox,
    val dotIv2: MaterialCheckBox,
    val dotIv3: MaterialCheckBox,
    val dotIv4: MaterialCheckBox,
    val llPin: LinearLayout,
    val progressBar: ProgressBar
)

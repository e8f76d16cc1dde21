package app.backuppassword

import android.view.View
import android.widget.TextView
import app.ui.InputSetupKt
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// The input-setup calls of BackupPasswordFragment, whose listeners are the Java Function1 classes
// of this package (untyped, so they do not fit the typed (String) -> Unit parameters of app.ui).

/** As app.ui.setupInputWithDefaults: mask bits 4/8/16 drop the clear button, helper view, listener. */
fun setupPasswordInputWithDefaults(
    inputLayout: TextInputLayout, inputField: TextInputEditText, inputHintId: Int, clearButton: View?,
    helperView: TextView?, onTextChanged: Function1<String, *>?, mask: Int
) = InputSetupKt.setupInput(
    inputLayout, inputField, inputHintId, if (mask and 4 != 0) null else clearButton,
    if (mask and 8 != 0) null else helperView,
    if (mask and 16 != 0 || onTextChanged == null) null else { text: String -> onTextChanged(text); Unit }, null
)

/** As app.ui.setupInput, with a focus listener. */
fun setupPasswordInput(
    inputLayout: TextInputLayout, inputField: TextInputEditText, inputHintId: Int, clearButton: View?,
    helperView: TextView?, onTextChanged: Function1<String, *>?, onFocusChanged: Function1<Boolean, *>?
) = InputSetupKt.setupInput(
    inputLayout, inputField, inputHintId, clearButton, helperView,
    onTextChanged?.let { listener -> { text: String -> listener(text); Unit } },
    onFocusChanged?.let { listener -> { focused: Boolean -> listener(focused); Unit } }
)

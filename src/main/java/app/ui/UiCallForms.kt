/*
 * Gives Kotlin code top-level and extension forms of Java-declared helpers. Each function forwards
 * its arguments, sometimes with defaults or filtering. Because of the JvmName, Java sees these
 * functions as statics of the class UiCallForms.
 */
@file:JvmName("UiCallForms")

package app.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Kotlin call forms of the helpers that the project declares in Java (LiveDataObserversKt,
// InputSetupKt, AlertDialogsKt) or as extensions (tintSwitch): Kotlin callers import these.

fun <T> observeLiveData(fragment: Fragment, liveData: LiveData<T>, observer: (T) -> Any?) =
    LiveDataObserversKt.observeLiveData(fragment, liveData, observer)

fun <T> observeLiveDataWithLifecycle(fragment: Fragment, liveData: LiveData<T>, observer: (T) -> Any?) =
    LiveDataObserversKt.observeLiveDataWithLifecycle(fragment, liveData, observer)

/**
 * The extension compiles to a static with the same parameters as the top-level observeLiveData
 * above. Without this JvmName the two would clash on the JVM.
 */
@JvmName("observeLiveDataOf")
fun <T> Fragment.observeLiveData(liveData: LiveData<T>, observer: (T) -> Any?) =
    LiveDataObserversKt.observeLiveData(this, liveData, observer)

/**
 * Set bits in mask turn arguments into null: 4 drops clearButton, 8 drops helperView, 16 drops
 * onTextChanged. For example, mask 12 nulls clearButton and helperView but keeps onTextChanged.
 * onFocusChanged is always null.
 */
fun setupInputWithDefaults(
    inputLayout: TextInputLayout, inputField: TextInputEditText, inputHintId: Int, clearButton: View? = null,
    helperView: TextView? = null, onTextChanged: ((String) -> Unit)? = null, mask: Int = 0
) = InputSetupKt.setupInput(
    inputLayout, inputField, inputHintId, if (mask and 4 != 0) null else clearButton,
    if (mask and 8 != 0) null else helperView, if (mask and 16 != 0) null else onTextChanged, null
)

/**
 * The receiver is the input layout, and onFocusChanged is always null.
 */
fun TextInputLayout.setupInputWithDefaults(
    inputField: TextInputEditText, inputHintId: Int, clearButton: View? = null, helperView: TextView? = null,
    onTextChanged: ((String) -> Unit)? = null
) = InputSetupKt.setupInput(this, inputField, inputHintId, clearButton, helperView, onTextChanged, null)

/**
 * This is the only form that forwards onFocusChanged.
 */
fun setupInput(
    inputLayout: TextInputLayout, inputField: TextInputEditText, inputHintId: Int, clearButton: View? = null,
    helperView: TextView? = null, onTextChanged: ((String) -> Unit)? = null, onFocusChanged: ((Boolean) -> Unit)? = null
) = InputSetupKt.setupInput(inputLayout, inputField, inputHintId, clearButton, helperView, onTextChanged, onFocusChanged)

fun Fragment.setFragmentClickListeners(views: List<View>) = AlertDialogsKt.setFragmentClickListeners(this, views)

/**
 * switch.tintSwitch() can only resolve to a member or extension of SwitchCompat, so it never calls
 * back into this function.
 */
fun tintSwitch(switch: SwitchCompat) = switch.tintSwitch()

/**
 * The optional arguments default to null and are passed on in the same order.
 */
fun Fragment.createAlertDialogWithDefaults(
    title: Int, message: Int, positiveButtonText: Int, positiveButtonCallback: () -> Unit,
    positiveButtonTextColorId: Int? = null, negativeButtonText: Int? = null, negativeButtonCallback: (() -> Unit)? = null,
    negativeButtonTextColorId: Int? = null, onShow: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null
): AlertDialog = AlertDialogsKt.createAlertDialog(
    this, title, message, positiveButtonText, positiveButtonCallback, positiveButtonTextColorId, negativeButtonText,
    negativeButtonCallback, negativeButtonTextColorId, onShow, onDismiss
)

/**
 * The receiver call resolves to the Activity extension, not to this function, so it does not
 * recurse.
 */
fun createProgressDialog(activity: Activity): AlertDialog = activity.createProgressDialog()

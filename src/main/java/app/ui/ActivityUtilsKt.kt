/*
 * Provides two Activity helpers: one builds a themed dialog from the dialog_progress layout, and
 * the other dismisses the soft keyboard.
 */
@file:JvmName("ActivityUtilsKt")
package app.ui

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelrodor.android.R

fun Activity.createProgressDialog(): AlertDialog {
    val contextThemeWrapper =
        ContextThemeWrapper(
            this,
            R.style.MaterialAlertDialogTheme
        )
    // The view is inflated with a null parent, and the dialog attaches it through setView.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)
    // The dialog is only created, never shown here; callers must call show() and dismiss()
    // themselves.
    val dialog = MaterialAlertDialogBuilder(contextThemeWrapper, R.style.MaterialAlertDialogTheme)
        .setView(view)
        .create()
    return dialog
}

fun FragmentActivity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // When no view has focus, a new View is used instead. This lets the call still run rather than
    // failing on a null currentFocus.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

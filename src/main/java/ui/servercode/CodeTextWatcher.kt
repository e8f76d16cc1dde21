/*
 * Keeps the code field's clear icon in step with its text after every edit.
 */
package ui.servercode

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.InputFieldBinding

/** Shows the clear icon while the code field has text. */
class CodeTextWatcher(
    private val binding: InputFieldBinding,
    private val fragment: EnterServerCodeFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both hide the icon, while any single character, even a space, shows
        // it.
        binding.ivClearCode.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

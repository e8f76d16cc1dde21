/*
 * Applies the same hint rules as InputSetupKt's text watcher, but when focus changes. It reports
 * the new focus state to an optional callback, shows the clear button only for a focused non-empty
 * field, moves the cursor to the end, and then switches between the layout hint and the helper
 * label. Gaining focus shows the resource hint and hides the helper; losing focus with an empty
 * field blanks the hint and shows the helper.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputFocusListener implements View.OnFocusChangeListener {

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final int hintResId;
    public final View clearButton;
    public final Function1<? super Boolean, ?> onFocusChanged;
    public final TextView helperView;

    public TextInputFocusListener(int i2, View view, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout,
                                  Function1<? super Boolean, ?> function1) {
        this.hintResId = i2;
        this.clearButton = view;
        this.helperView = textView;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.onFocusChanged = function1;
    }

    @Override
    public final void onFocusChange(View view, boolean z2) {
        TextInputEditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$textInputEditText");
        TextInputLayout inputLayout = this.inputLayout;
        Intrinsics.checkNotNullParameter(inputLayout, "$this_setupInput");

        if (this.onFocusChanged != null) {
            this.onFocusChanged.invoke(z2);
        }
        if (this.clearButton != null) {
            // Focus is read from editText rather than from z2, so the listener must be attached to
            // that same field.
            this.clearButton.setVisibility((!editText.hasFocus() || String.valueOf(editText.getText()).length() <= 0) ? View.GONE : View.VISIBLE);
        }

        // Puts the cursor after the last character; for example, text of length 5 puts it at index
        // 5.
        editText.setSelection(editText.length());

        String hint;
        if (editText.hasFocus()) {
            if (this.helperView != null) {
                this.helperView.setVisibility(View.GONE);
            }

            hint = inputLayout.getContext().getString(hintResId);
        } else {
            // Losing focus with text present returns early and leaves the hint unchanged, which is
            // the resource hint set when focus arrived.
            if (String.valueOf(editText.getText()).length() != 0) {
                return;
            }

            if (this.helperView != null) {
                this.helperView.setVisibility(View.VISIBLE);
            }

            hint = "";
        }

        inputLayout.setHint(hint);
    }
}

/*
 * Connects a Material text field so its floating hint, an optional helper label and an optional
 * clear button follow the field's focus and content. When the field is empty and unfocused, the
 * helper label shows the hint text and the layout hint is blank. Once the field is focused or
 * non-empty, the helper is hidden and the layout hint shows the resource text. Focus changes go
 * through TextInputFocusListener and text changes through an inline TextWatcher; both apply the
 * same rules, so the views stay consistent whichever event comes last.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputSetupKt {
    /**
     * Bits in i3 null out optional arguments: 4 drops the clear button, 8 the helper view and 16
     * the text callback, so i3 = 12 keeps only the callback. The focus callback is always passed
     * as null.
     */
    public static void setupInputWithDefaults(TextInputLayout textInputLayout, TextInputEditText textInputEditText, int i2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Function1 function1, int i3) {
        setupInput(textInputLayout, textInputEditText, i2,
                (i3 & 4) != 0 ? null : appCompatImageView,
                (i3 & 8) != 0 ? null : appCompatTextView,
                (i3 & 16) != 0 ? null : function1,
                (Function1) null);
    }

    /**
     * Настраивает поведение текстового поля ввода.
     * Данная функция устанавливает слушатели на TextInputLayout и TextInputEditText для изменения хинта в зависимости от фокуса ввода и текста, а также для показа и скрытия кнопки очистки текста.
     *
     * @param inputLayout        Макет TextInputLayout, в котором находится TextInputEditText
     * @param textInputEditText  TextInputEditText, для которого настраивается поведение
     * @param hintResId          ID строкового ресурса для хинта
     * @param clearButton        Опциональная кнопка очистки, видимая только при фокусе на непустом TextInputEditText
     */
    public static final void setupInput(TextInputLayout inputLayout, TextInputEditText textInputEditText, int hintResId, View clearButton, TextView helperView,
                                  Function1<? super String, Unit> onTextChanged, Function1<? super Boolean, Unit> function1) {
        // The helper label shows the same string as the hint and stands in for it while the field
        // is empty.
        if (helperView != null) {
            helperView.setText(hintResId);
        }

        // Sets the starting state for an empty field. A field that already has text keeps the
        // layout's existing hint until a focus or text event updates it.
        if (String.valueOf(textInputEditText.getText()).length() == 0) {
            if (helperView != null) {
                helperView.setVisibility(View.VISIBLE);
            }

            inputLayout.setHint("");
        }

        // Tapping anywhere on the layout focuses the field and opens the keyboard.
        inputLayout.setOnClickListener(v -> ViewExtensionsKt.focusAndShowKeyboard(textInputEditText));

        textInputEditText.setOnFocusChangeListener(
                new TextInputFocusListener(hintResId, clearButton, helperView, textInputEditText, inputLayout, function1));

        // addTextChangedListener adds a watcher and does not replace earlier ones, so calling
        // setupInput twice on one field runs both watchers.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String hint;

                // The callback receives the full new text before the hint and clear button are
                // updated.
                if (onTextChanged != null) {
                    onTextChanged.invoke(String.valueOf(editable));
                }

                // Clearing the text while the field has focus keeps the layout hint; the hint
                // moves into the helper label only after focus leaves.
                if (String.valueOf(editable).length() == 0 && !textInputEditText.hasFocus()) {
                    if (helperView != null) {
                        helperView.setVisibility(View.VISIBLE);
                    }

                    hint = "";
                } else {
                    if (helperView != null) {
                        helperView.setVisibility(View.GONE);
                    }

                    hint = inputLayout.getContext().getString(hintResId);
                }
                inputLayout.setHint(hint);
                if (clearButton != null) {
                    // The clear button is visible only when the field has focus and holds at least
                    // one character.
                    clearButton.setVisibility((String.valueOf(editable).length() <= 0 || !textInputEditText.hasFocus()) ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        if (clearButton != null) {
            // Setting empty text triggers afterTextChanged above, which hides the clear button
            // again.
            clearButton.setOnClickListener(v -> textInputEditText.setText(""));
        }

    }
}

/*
 * Shows a token-name error string in the UI. A non-empty text appears below the third option's
 * input and gives that input the error background; an empty text hides the message and clears the
 * background.
 */
package app.tokenedit;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.TokenEditBinding;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A handler for the token name error.
 * Highlights the unsuitable token name if there is any.
 */
public final class LoginErrorHandler extends Lambda implements Function1 {
    public final TokenEditBinding binding;

    public final Object invoke(Object invokedObject) {
        final String errorText = (String)invokedObject;
        // The string must not be null, since length() on null throws; an empty string means there
        // is no error.
        boolean errorIsNotEmpty = errorText.length() > 0;

        binding.tvLoginError.setVisibility(errorIsNotEmpty ? View.VISIBLE : View.GONE);
        binding.tvLoginError.setText(errorText);

        TextInputLayout textInputLayout = binding.thirdOption.inputLayout;

        ViewExtensionsKt.setErrorBackground(textInputLayout, errorIsNotEmpty);

        return Unit.INSTANCE;
    }

    public LoginErrorHandler(TokenEditBinding binding) {
        super(1);
        this.binding = binding;
    }
}

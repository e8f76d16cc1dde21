/*
 * Shows or clears the login field's validation message. Each String it receives drives three
 * things together: the visibility of binding.firstLabel, its text, and the error background of the
 * login TextInputLayout. An empty string hides the label and removes the error styling.
 */
package addtoken;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.AddTokenManuallyBinding;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorObserver extends Lambda implements Function1 {

    public final AddTokenManuallyBinding binding;

    public LoginErrorObserver(AddTokenManuallyBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {

        String errorMessage = (String) obj;

        Intrinsics.checkNotNullExpressionValue(errorMessage, "it");
        // Any non-empty string counts as an error, even one of spaces. For example, "" gives GONE
        // with no error background, while any message gives VISIBLE with the background.
        boolean errorVisible = errorMessage.length() > 0;

        binding.firstLabel.setVisibility(errorVisible ? View.VISIBLE : View.GONE);

        binding.firstLabel.setText(errorMessage);

        TextInputLayout til = binding.itemHolderC.inputLayout;
        Intrinsics.checkNotNullExpressionValue(til, "inputLogin.til");
        ViewExtensionsKt.setErrorBackground(til, errorVisible);

        return Unit.INSTANCE;

    }

}

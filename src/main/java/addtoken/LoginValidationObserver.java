/*
 * Checks a login string against two rules and stores the resulting error text in
 * viewModel.nameText, where an empty string means no error. It then refreshes the save state. The
 * error messages come from the view model's StringProvider.
 */
package addtoken;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

import kotlin.Unit;
import kotlin.text.StringsKt;
import app.strings.StringProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginValidationObserver extends Lambda implements Function1 {

    public final AddTokenManuallyFragment fragment;

    public LoginValidationObserver(AddTokenManuallyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        String nameText = (String) obj;

        // A null string does nothing, so the earlier message and save state stay in place.
        if (nameText != null) {
            AddTokenManuallyViewModel viewModel =
                    AddTokenManuallyFragment.requireViewModel(fragment);

            // A blank login or one that is already used gets an error, otherwise the error is cleared
            boolean nameBlank = StringsKt.trim(nameText).toString().length() == 0;
            // Blankness is judged on the trimmed text, so "  " gets the too-short message. The
            // duplicate check against pendingKeys uses the untrimmed text, so "bob " does not
            // match a stored "bob".
            String errorMessage;
            if (nameBlank) {
                errorMessage = StringProvider.getString(
                        viewModel.stringProvider,
                        R.string.tokenLoginFieldValidationErrorTooShort
                );
            } else if (!viewModel.pendingKeys.contains(nameText)) {
                errorMessage = "";
            } else {
                errorMessage = StringProvider.getString(
                        viewModel.stringProvider,
                        R.string.tokenLoginFieldValidationErrorAlreadyExists
                );
            }
            // A valid name stores "", which clears any earlier error.
            viewModel.nameText.setValue(errorMessage);
            // This runs after nameText is set, so the save state reflects the new message.
            viewModel.updateSaveEnabled();
        }

        return Unit.INSTANCE;

    }

}

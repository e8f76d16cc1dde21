/*
 * Checks the typed token login. It stores the text in the view model, sets an error label when the
 * name is blank or clashes with another used name, and enables saving only when that label is
 * empty.
 */
package app.tokenedit;

import androidx.lifecycle.MutableLiveData;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import app.strings.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * A token name validator handler.
 */
public final class TokenNameValidator extends Lambda implements Function1 {
    public final EditTokenFragment fragment;

    public final Object invoke(Object nullableString) {
        String issuer = (String) nullableString;

        // A null input changes nothing, so the last label and save state stay as they were.
        if (issuer != null) {
            EditTokenViewModel viewModel = (EditTokenViewModel) this.fragment.getViewModel();
            viewModel.getClass();
            viewModel.issuer = issuer;
            // Blankness is judged on the trimmed text, so "   " gives the too-short error, while
            // the duplicate check below compares the untrimmed text.
            int length = StringsKt.trim((CharSequence) issuer).toString().length();
            // Example with tokenName "Mail" and usedNames {"Mail", "Bank"}: "Mail" matches its own
            // name and gives "", "Bank" gives the already-exists error, and "Shop" gives "".
            viewModel.lifetimeLabel.setValue(
                    length == 0
                            ? StringProvider.getString(viewModel.stringProvider, R.string.tokenLoginFieldValidationErrorTooShort)
                            : (
                                    (Intrinsics.areEqual(viewModel.issuer, viewModel.tokenName)) || (!viewModel.usedNames.contains(viewModel.issuer))
                                            ? ""
                                            : StringProvider.getString(viewModel.stringProvider, R.string.tokenLoginFieldValidationErrorAlreadyExists)
                            )
            );

            MutableLiveData<Boolean> lifeTime = viewModel.saveEnabled;
            String tmpValue = viewModel.lifetimeLabel.getValue();

            // setValue takes effect at once, so the label read back here is the one just set;
            // saving is enabled only when that label is empty.
            lifeTime.setValue(tmpValue != null && tmpValue.length() == 0);
        }

        return Unit.INSTANCE;
    }

    public TokenNameValidator(EditTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

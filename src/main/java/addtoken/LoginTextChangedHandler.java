/*
 * Passes each non-null String it receives to the view model's validateKey and then asks the view
 * model to recompute whether saving is allowed.
 */
package addtoken;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginTextChangedHandler extends Lambda implements Function1 {

    public final AddTokenManuallyFragment fragment;

    public LoginTextChangedHandler(AddTokenManuallyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        String key = (String) obj;

        // Null input is ignored, which leaves the previous validation and save state in place.
        if (key != null) {
            AddTokenManuallyViewModel viewModel =
                    AddTokenManuallyFragment.requireViewModel(fragment);
            // updateSaveEnabled runs after validateKey so that it can take the new validation into
            // account.
            viewModel.validateKey(key);
            viewModel.updateSaveEnabled();
        }

        return Unit.INSTANCE;

    }

}

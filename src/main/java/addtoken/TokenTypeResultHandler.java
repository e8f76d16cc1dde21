/*
 * Receives the type editor's result as a (key, Bundle) pair and stores the chosen TokenType in the
 * view model's tokenTypeLiveData. The handler reads the serializable stored under "new_type_data"
 * and accepts it only when it is an actual TokenType.
 */
package addtoken;

import android.os.Bundle;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

import app.database.AccountContract.TokenType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class TokenTypeResultHandler extends Lambda implements Function2 {

    public final AddTokenManuallyFragment fragment;

    public TokenTypeResultHandler(AddTokenManuallyFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        String key = (String) obj;
        Bundle bundle = (Bundle) obj2;

        // Both arguments must be non-null. The Kotlin check throws before the bundle is read.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        String keyData = "new_type_data";
        Serializable serializable = bundle.getSerializable(keyData);
        TokenType tokenType = null;
        // A missing entry or a value of another type leaves tokenType null and the view model
        // untouched.
        if (serializable instanceof TokenType) tokenType = (TokenType) serializable;

        if (tokenType != null) {
            AddTokenManuallyViewModel viewModel =
                    AddTokenManuallyFragment.requireViewModel(fragment);
            // Unlike setValue in the algorithm handler, postValue hands the value to the main
            // thread for later delivery. Observers therefore do not see it during this call, and
            // several posts made before delivery keep only the last one.
            viewModel.tokenTypeLiveData.postValue(tokenType);
        }

        return Unit.INSTANCE;
    }

}

/*
 * Updates the add-token form when the chosen token type changes. The type's label goes into
 * binding.buttonD's subtitle. The root view of binding.buttonB is shown only for TOTP and hidden
 * for any other value, null included.
 */
package addtoken;

import android.view.View;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;

import app.binding.AddTokenManuallyBinding;
import app.database.AccountContract.TokenType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenTypeObserver extends Lambda implements Function1 {

    public final AddTokenManuallyBinding binding;
    public final AddTokenManuallyFragment fragment;

    public TokenTypeObserver(
            AddTokenManuallyBinding binding,
            AddTokenManuallyFragment fragment
    ) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        TokenType tokenType = (TokenType) obj;

        // Null skips the label update, so the subtitle keeps its previous text, but the visibility
        // step below still runs.
        if (tokenType != null) switch (tokenType) {
            case TOTP -> binding.buttonD.setSubtitle(
                    fragment.getString(R.string.tokenFieldTypeTOTP)
            );
            case HOTP -> binding.buttonD.setSubtitle(
                    fragment.getString(R.string.tokenFieldTypeHOTP)
            );
            case OCRA -> binding.buttonD.setSubtitle(
                    fragment.getString(R.string.tokenFieldTypeOCRA)
            );
        }

        View root = binding.buttonB.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                root,
                "tokenLifetimeLayout.root"
        );
        // For example, HOTP or OCRA gives GONE and TOTP gives VISIBLE. A null type also gives
        // GONE, because null never equals TOTP.
        int visibility = tokenType == TokenType.TOTP ? View.VISIBLE : View.GONE;
        root.setVisibility(visibility);

        return Unit.INSTANCE;

    }

}

/*
 * Takes the selected position as an Integer and asks the root fragment to show the imported-tokens
 * alert for it.
 */
package ui.token.root;

import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnPositionSelectedAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public OnPositionSelectedAction(TokenListRootFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // A null position fails here with NullPointerException before the fragment is called.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int pos = num.intValue();
        int requestCode = TokenListRootFragment.defaultRequestCode;
        fragment.showImportedTokensAlert(pos);
        return Unit.INSTANCE;
    }
}

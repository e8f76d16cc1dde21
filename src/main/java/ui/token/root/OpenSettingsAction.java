/*
 * Takes a Unit event and starts SettingsActivity for a result from the root fragment, passing true
 * and 10 to createIntent. It uses request code 22384, as FragmentNavClickListener's default branch
 * does, so results from both paths reach the same onActivityResult case.
 */
package ui.token.root;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.settings.root.SettingsActivity;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public OpenSettingsAction(TokenListRootFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails with ClassCastException for any argument other than Unit or null.
        Unit unit = (Unit) obj;
        int defaultFlag = SettingsActivity.DEFAULT_FLAG;
        TokenListRootFragment fragment = this.fragment;
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        fragment.startActivityForResult(SettingsActivity.Companion.createIntent(requireActivity, true, 10), 22384);
        return Unit.INSTANCE;
    }
}

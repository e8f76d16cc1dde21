/*
 * Reacts to a token id by closing the host activity and then starting the add-token screen for
 * that id, with the intent built from the fragment's own context. The id is passed on unchanged.
 */
package app.settings.main;

import android.content.Context;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTokenResultHandler extends Lambda<Unit> implements Function1<Long, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Long id) {
        SettingsMainFragment settingsMainFragment = this.fragment;
        // finish() only marks the activity to close, so the fragment can still supply a context
        // and start the next activity below.
        settingsMainFragment.requireActivity().finish();
        int stable = AddTokenActivity.NO_TOKEN_ID;
        Context requireContext = settingsMainFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        settingsMainFragment.startActivity(AddTokenActivity.IntentBuilder.INSTANCE.createIntent(requireContext, id));
        return Unit.INSTANCE;
    }

    public AddTokenResultHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

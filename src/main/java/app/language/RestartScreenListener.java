/*
 * Handles a boolean restart signal for the language screen: true replaces the hosting activity
 * with a fresh SettingsActivity, false leaves the activity running and calls the fragment's
 * reloadLanguage.
 */
package app.language;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import com.pelrodor.android.ui.settings.root.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestartScreenListener extends Lambda implements Function1 {
    public final ChangeLanguageFragment this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean shouldRestartScreenValue = (Boolean) obj;
        // A null value throws here, before any navigation happens.
        Intrinsics.checkNotNullExpressionValue(shouldRestartScreenValue, "shouldRestartScreen");
        boolean shouldRestartScreen = shouldRestartScreenValue.booleanValue();
        ChangeLanguageFragment changeLanguageFragment = this.this$0;
        if (shouldRestartScreen) {
            // Finishing first and passing 0, 0 after both finish and startActivity turns off the
            // exit and enter animations, so the restart looks like an in-place redraw.
            changeLanguageFragment.requireActivity().finish();
            changeLanguageFragment.requireActivity().overridePendingTransition(0, 0);
            Context requireActivity = changeLanguageFragment.requireActivity();
            int i = SettingsActivity.DEFAULT_FLAG;
            FragmentActivity requireActivity2 = changeLanguageFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            // requireActivity() throws if the fragment is detached, so this path needs the
            // fragment still attached.
            requireActivity.startActivity(SettingsActivity.Launcher.createIntent(requireActivity2, false, 14));
            changeLanguageFragment.requireActivity().overridePendingTransition(0, 0);
        } else {
            // Without a restart the activity stays open and the fragment's reloadLanguage handles
            // the change.
            changeLanguageFragment.reloadLanguage();
        }
        return Unit.INSTANCE;
    }

    public RestartScreenListener(ChangeLanguageFragment changeLanguageFragment) {
        super(1);
        this.this$0 = changeLanguageFragment;
    }
}

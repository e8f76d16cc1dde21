/*
 * Callback taking a Boolean. True finishes the current activity and starts SettingsActivity from a
 * new intent, with transition animations turned off; false only calls canNavigateBack on the
 * fragment.
 */
package settings.theme;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.root.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeRestartHandler extends Lambda implements Function1 {
    public final ChangeAppThemeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChangeAppThemeFragment fragment = this.fragment;
        if (booleanValue) {
            fragment.requireActivity().finish();
            // Called after finish and again after startActivity so that both the exit and the
            // enter animation are suppressed and the swap looks instant.
            fragment.requireActivity().overridePendingTransition(0, 0);
            Context requireActivity = fragment.requireActivity();
            int i = SettingsActivity.DEFAULT_FLAG;
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            // requireActivity() still works here because finish only schedules the activity's end
            // and does not detach the fragment at once.
            requireActivity.startActivity(SettingsActivity.Launcher.createIntent(requireActivity2, false, 14));
            fragment.requireActivity().overridePendingTransition(0, 0);
        } else {
            fragment.canNavigateBack();
        }
        return Unit.INSTANCE;
    }

    public ThemeRestartHandler(ChangeAppThemeFragment changeAppThemeFragment) {
        super(1);
        this.fragment = changeAppThemeFragment;
    }
}

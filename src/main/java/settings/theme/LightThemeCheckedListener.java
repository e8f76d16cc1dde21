/*
 * Checkbox listener that sets the view model's pending theme to LIGHT whenever the light checkbox
 * changes, checked or unchecked, since the flag is ignored.
 */
package settings.theme;

import android.widget.CompoundButton;

import app.settings.ThemeMode;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LightThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeAppThemeFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = ChangeAppThemeFragment.DEFAULT_MODE;
        ChangeAppThemeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ChangeAppThemeViewModel) this$0.getViewModel()).updateTheme(ThemeMode.LIGHT);
    }

    public LightThemeCheckedListener(ChangeAppThemeFragment changeAppThemeFragment) {
        this.fragment = changeAppThemeFragment;
    }
}

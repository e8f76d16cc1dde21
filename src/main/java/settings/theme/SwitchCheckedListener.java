/*
 * Checked-change listener shared by two fragments, with the type code choosing the branch. Type 0
 * sets the theme fragment's pending theme to FOLLOW_SYSTEM; any other type stores the new checked
 * state as key visibility on the manual-token view model and revalidates.
 */
package settings.theme;

import android.widget.CompoundButton;

import app.settings.ThemeMode;
import app.ui2.BaseFragment;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 needs a ChangeAppThemeFragment owner and any other value an AddTokenManuallyFragment; a
     * mismatch throws ClassCastException.
     */
    public final int type;
    public final BaseFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                ChangeAppThemeFragment changeAppThemeFragment = (ChangeAppThemeFragment) baseFragment;
                int i2 = ChangeAppThemeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(changeAppThemeFragment, "this$0");
                ChangeAppThemeViewModel changeAppThemeViewModel = (ChangeAppThemeViewModel) changeAppThemeFragment.getViewModel();
                // The checked flag is ignored, so unchecking this box also selects FOLLOW_SYSTEM
                // unless its listener was detached first.
                changeAppThemeViewModel.theme.setValue(ThemeMode.FOLLOW_SYSTEM);
                return;
            default:
                int i3 = AddTokenManuallyFragment.requestCode;
                Intrinsics.checkNotNullParameter((AddTokenManuallyFragment) baseFragment, "this$0");
                AddTokenManuallyViewModel addTokenManuallyViewModel = (AddTokenManuallyViewModel) baseFragment.getViewModel();
                addTokenManuallyViewModel.isKeyVisible = z;
                // The flag is stored before validation, and save enablement is recomputed last, so
                // both calls run with the new visibility.
                addTokenManuallyViewModel.validateKey(addTokenManuallyViewModel.accountText.getValue());
                addTokenManuallyViewModel.updateSaveEnabled();
                return;
        }
    }

    public SwitchCheckedListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }
}

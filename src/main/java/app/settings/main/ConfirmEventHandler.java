/*
 * On each confirm event, navigates from the settings fragment with ConfirmDirections built with
 * true. The Unit payload carries no data and is ignored.
 */
package app.settings.main;

import androidx.navigation.fragment.FragmentKt;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmEventHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Unit unit) {
        // findNavController throws if the fragment is not hosted under a navigation host.
        FragmentKt.findNavController(this.fragment).navigate(new ConfirmDirections(true));
        return Unit.INSTANCE;
    }

    public ConfirmEventHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

/*
 * Maps a SettingsNavTarget to one navigation call from the settings fragment. SecondaryNavTarget
 * navigates with TransferDirections(true, false), and AppSecurityNavTarget uses the action to the
 * app security fragment. Any other target returns without navigating.
 */
package app.settings.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsNavigationHandler extends Lambda<Unit> implements Function1<SettingsNavTarget, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(SettingsNavTarget settingsNavTarget) {
        NavController navController;
        NavDirections directions;
        SettingsNavTarget settingsNavTarget2 = settingsNavTarget;
        // A null target throws here, before any navigation controller is looked up.
        Intrinsics.checkNotNullParameter(settingsNavTarget2, "it");
        // Neither target class overrides equals, so areEqual matches only the INSTANCE objects
        // themselves. A separately constructed SecondaryNavTarget would reach the no-op return.
        if (Intrinsics.areEqual(settingsNavTarget2, SettingsNavTarget.SecondaryNavTarget.INSTANCE)) {
            navController = FragmentKt.findNavController(this.fragment);
            directions = new TransferDirections(true, false);
        } else {
            if (!Intrinsics.areEqual(settingsNavTarget2, SettingsNavTarget.AppSecurityNavTarget.INSTANCE)) {
                return Unit.INSTANCE;
            }
            navController = FragmentKt.findNavController(this.fragment);
            directions = new ActionOnlyNavDirections(R.id.action_settingsMainFragment_to_appSecurityFragment);
        }
        // Both branches end in this single navigate call with the directions they chose.
        navController.navigate(directions);
        return Unit.INSTANCE;
    }

    public SettingsNavigationHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

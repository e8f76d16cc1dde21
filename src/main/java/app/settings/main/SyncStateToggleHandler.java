/*
 * Reacts to an observed boolean through the fragment's action dispatcher, using the
 * SettingsMainFragment class as the key. True submits a ClearPendingJobHandler, and false calls
 * dispatch for that key. When the dispatcher value is null, neither call is made.
 */
package app.settings.main;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.ui2.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SyncStateToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Boolean bool) {
        int stable = SettingsMainFragment.stable;
        SettingsMainFragment settingsMainFragment = this.fragment;
        ActionDispatcher actionDispatcher = (ActionDispatcher) settingsMainFragment.actionDispatcher.getValue();
        // After the cast, instanceof is false only for null, so a missing dispatcher leaves the
        // variable null and skips both branches.
        if (!(actionDispatcher instanceof ActionDispatcher)) {
            actionDispatcher = null;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            if (actionDispatcher != null) {
                // ClearPendingJobHandler reads the view model's pending job only when it runs, not
                // when it is submitted here.
                actionDispatcher.submit(new ClearPendingJobHandler(settingsMainFragment), Reflection.getOrCreateKotlinClass(SettingsMainFragment.class));
            }
        } else if (actionDispatcher != null) {
            actionDispatcher.dispatch(Reflection.getOrCreateKotlinClass(SettingsMainFragment.class));
        }
        return Unit.INSTANCE;
    }

    public SyncStateToggleHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

/*
 * On each event, shows the try-again layout from the settings binding as the fragment's overlay,
 * passing true where the countdown handlers pass false. The binding is captured at construction
 * rather than fetched from the fragment on each call, so no null check of the binding happens
 * here.
 */
package app.settings.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.ui2.BaseFragment;
import app.binding.BaseSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailedTokenVisibilityHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final SettingsMainFragment fragment;

    public final BaseSettingsBinding binding;

    @Override
    public final Unit invoke(Unit unit) {
        ConstraintLayout constraintLayout = this.binding.tryAgainBinding.rootLayout;
        // Throws NullPointerException if the try-again root is null, before any overlay change.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.viewFailedToAddToken.clRoot");
        int stable = SettingsMainFragment.stable;
        this.fragment.showOverlay(constraintLayout, true);
        return Unit.INSTANCE;
    }

    public FailedTokenVisibilityHandler(BaseSettingsBinding baseSettingsBinding, SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
        this.binding = baseSettingsBinding;
    }
}

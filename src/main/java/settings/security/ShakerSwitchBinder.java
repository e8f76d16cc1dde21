/*
 * Pushes an observed Boolean into the toolbar's left-hand switch without firing its change
 * handler, then reattaches the fragment's switchListener for later user taps.
 */
package settings.security;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import app.binding.ToolbarScreenBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShakerSwitchBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final ToolbarScreenBinding $this_bindShakerSwitch;
    public final AppSecurityFragment this$0;

    public ShakerSwitchBinder(ToolbarScreenBinding toolbarScreenBinding, AppSecurityFragment appSecurityFragment) {
        super(1);
        this.$this_bindShakerSwitch = toolbarScreenBinding;
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isTurnedOn = (Boolean) obj;
        // Only the left item's switch is touched here; the right one is handled by
        // QuitSwitchBinder.
        SwitchMaterial materialSwitch = this.$this_bindShakerSwitch.leftItem.switcher;
        // Detach the listener so that restoring the state does not count as a user change
        materialSwitch.setOnCheckedChangeListener(null);
        // The value must be non-null; this check throws otherwise.
        Intrinsics.checkNotNullExpressionValue(isTurnedOn, "isTurnedOn");
        materialSwitch.setChecked(isTurnedOn.booleanValue());
        // Without this reattach, user taps after the first update would no longer reach
        // switchListener.
        materialSwitch.setOnCheckedChangeListener(this.this$0.switchListener);
        return Unit.INSTANCE;
    }
}

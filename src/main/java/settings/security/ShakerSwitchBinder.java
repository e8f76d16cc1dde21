package settings.security;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import app.binding.ToolbarScreenBinding;

import k9.q_2;

import w9.l_2;

import x9.j_2;
import x9.k_2;

/**
 * One-argument callback that copies the stored on or off value onto the left item's switch.
 */
public final class ShakerSwitchBinder extends k_2 implements l_2 {
    public final ToolbarScreenBinding $this_bindShakerSwitch;
    public final AppSecurityFragment this$0;

    public ShakerSwitchBinder(ToolbarScreenBinding toolbarScreenBinding, AppSecurityFragment appSecurityFragment) {
        super(1);
        this.$this_bindShakerSwitch = toolbarScreenBinding;
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a Boolean. Any other type fails this cast.
        Boolean isTurnedOn = (Boolean) obj;
        MaterialSwitch materialSwitch = this.$this_bindShakerSwitch.leftItem.switchView;
        // Detach the listener so that restoring the state does not count as a user change
        materialSwitch.setOnCheckedChangeListener(null);
        j_2.e(isTurnedOn, "isTurnedOn");
        materialSwitch.setChecked(isTurnedOn.booleanValue());
        // Reattach only after setChecked. In the reverse order, switchListener would receive the
        // restored value as though the user had flipped the switch.
        materialSwitch.setOnCheckedChangeListener(this.this$0.switchListener);
        return q_2.a;
    }
}

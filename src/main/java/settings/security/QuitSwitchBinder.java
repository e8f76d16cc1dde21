package settings.security;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import app.binding.ToolbarScreenBinding;

import k9.q_2;

import w9.l_2;

import x9.j_2;
import x9.k_2;

/**
 * One-argument callback that copies the stored on or off value onto the right item's switch.
 */
public final class QuitSwitchBinder extends k_2 implements l_2 {
    public final ToolbarScreenBinding $this_bindQuitSwitch;
    public final AppSecurityFragment this$0;

    public QuitSwitchBinder(ToolbarScreenBinding toolbarScreenBinding, AppSecurityFragment appSecurityFragment) {
        super(1);
        this.$this_bindQuitSwitch = toolbarScreenBinding;
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a Boolean. Any other type fails this cast.
        Boolean isTurnedOn = (Boolean) obj;
        MaterialSwitch materialSwitch = this.$this_bindQuitSwitch.rightItem.switchView;
        // Detach the listener so that restoring the state does not count as a user change
        materialSwitch.setOnCheckedChangeListener(null);
        j_2.e(isTurnedOn, "isTurnedOn");
        materialSwitch.setChecked(isTurnedOn.booleanValue());
        // Reattach only after setChecked, so the listener fires for user taps and not for the
        // restored value.
        materialSwitch.setOnCheckedChangeListener(this.this$0.faceIdListener);
        return q_2.a;
    }
}

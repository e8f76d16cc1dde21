package settings.security;

import android.view.View;

import app.binding.ToolbarScreenBinding;

import k9.q_2;

import w9.l_2;

import x9.j_2;
import x9.k_2;

/**
 * One-argument callback that shows or hides the right item's whole layout.
 */
public final class ShakerLayoutVisibilityBinder extends k_2 implements l_2 {
    public final ToolbarScreenBinding $this_bindQuitSwitch;

    public ShakerLayoutVisibilityBinder(ToolbarScreenBinding toolbarScreenBinding) {
        super(1);
        this.$this_bindQuitSwitch = toolbarScreenBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;
        View root = this.$this_bindQuitSwitch.rightItem.root;
        j_2.e(root, "binding.shakerSwitchLayout.root");
        j_2.e(isVisible, "isVisible");
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden layout takes no space.
        root.setVisibility(isVisible.booleanValue() ? 0 : 8);
        return q_2.a;
    }
}

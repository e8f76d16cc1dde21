/*
 * Shows or hides the toolbar's right-hand item according to an observed Boolean.
 */
package settings.security;

import android.view.View;

import app.binding.ToolbarScreenBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShakerLayoutVisibilityBinder extends Lambda<Object> implements Function1<Object, Object> {
    public final ToolbarScreenBinding $this_bindQuitSwitch;

    public ShakerLayoutVisibilityBinder(ToolbarScreenBinding toolbarScreenBinding) {
        super(1);
        this.$this_bindQuitSwitch = toolbarScreenBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;
        View root = this.$this_bindQuitSwitch.rightItem.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.shakerSwitchLayout.root");
        // A null value throws here, before the visibility changes.
        Intrinsics.checkNotNullExpressionValue(isVisible, "isVisible");
        // True gives View.VISIBLE (0) and false gives View.GONE (8), so a hidden item takes no
        // layout space.
        root.setVisibility(isVisible.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }
}

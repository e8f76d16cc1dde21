/*
 * Forwards a tap on one dropdown row to the owning adapter's onOptionsClicked callback, passing
 * along the item type that row was bound to.
 */
package app.tokens.dropdown;

import android.view.View;

import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickListener implements View.OnClickListener {
    public final TokenDropdownAdapter adapter;
    public final SmartAdvContextItemDropdownType model;

    public DropdownItemClickListener(TokenDropdownAdapter adapter, SmartAdvContextItemDropdownType itemDropdownType) {
        this.adapter = adapter;
        this.model = itemDropdownType;
    }

    /**
     * Both fields are null-checked before the call, so a listener built with a null adapter or
     * item throws here instead of invoking the callback.
     */
    public final void onClick(View view) {
        TokenDropdownAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SmartAdvContextItemDropdownType contextItemDropdownType = this.model;
        Intrinsics.checkNotNullParameter(contextItemDropdownType, "$model");
        adapter.onOptionsClicked.invoke(contextItemDropdownType);
    }
}

/*
 * Shows or hides the binding's title view from an observed boolean. True sets VISIBLE (0). False
 * sets GONE (8), so the hidden view takes no layout space.
 */
package app.settings.main;

import android.view.View;

import app.binding.BaseSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferredTokensVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final BaseSettingsBinding binding;

    @Override
    public final Unit invoke(Boolean bool) {
        View view = this.binding.titleView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnTransferedTokens");
        // A null value throws here, before the visibility is changed.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        view.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    public TransferredTokensVisibilityHandler(BaseSettingsBinding baseSettingsBinding) {
        super(1);
        this.binding = baseSettingsBinding;
    }
}

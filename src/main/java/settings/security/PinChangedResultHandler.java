/*
 * Handles a fragment result by showing a confirmation overlay: it sets the footer title to the
 * PIN-changed string and asks the fragment to display the footer's root layout.
 */
package settings.security;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DoneStatusBinding;
import app.binding.ToolbarScreenBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinChangedResultHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ToolbarScreenBinding $this_bindResultListener;
    public final AppSecurityFragment this$0;

    public PinChangedResultHandler(ToolbarScreenBinding toolbarScreenBinding, AppSecurityFragment appSecurityFragment) {
        super(2);
        this.$this_bindResultListener = toolbarScreenBinding;
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException if the result API passes anything other than a
        // String key and a Bundle.
        String requestKey = (String) obj;
        Bundle result = (Bundle) obj2;
        // The key and bundle are only null-checked; their contents are not read, so any result
        // delivered to this handler triggers the overlay.
        Intrinsics.checkNotNullParameter(requestKey, "key");
        Intrinsics.checkNotNullParameter(result, "bundle");
        DoneStatusBinding doneStatusBinding = this.$this_bindResultListener.footer;
        doneStatusBinding.doneTitleView.setText(R.string.pinChangedAlert);
        ConstraintLayout constraintLayout = doneStatusBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clRoot");
        this.this$0.showOverlay(constraintLayout, true);
        return Unit.INSTANCE;
    }
}

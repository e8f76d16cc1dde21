package settings.security;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DoneStatusBinding;
import app.binding.ToolbarScreenBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import k9.q_2;

import w9.p_2;

import x9.j_2;
import x9.k_2;

/**
 * Two-argument fragment result callback taking a request key and a bundle.
 */
public final class PinChangedResultHandler extends k_2 implements p_2 {
    public final ToolbarScreenBinding $this_bindResultListener;
    public final AppSecurityFragment this$0;

    public PinChangedResultHandler(ToolbarScreenBinding toolbarScreenBinding, AppSecurityFragment appSecurityFragment) {
        super(2);
        this.$this_bindResultListener = toolbarScreenBinding;
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Neither the key nor the bundle contents are read. Any delivered result shows the same
        // message.
        String requestKey = (String) obj;
        Bundle result = (Bundle) obj2;
        j_2.f(requestKey, "key");
        j_2.f(result, "bundle");
        DoneStatusBinding doneStatusBinding = this.$this_bindResultListener.footer;
        // The footer's title is set before the overlay is shown, so the overlay never appears with
        // stale text.
        doneStatusBinding.doneTitleView.setText(R.string.pinChangedAlert);
        ConstraintLayout constraintLayout = doneStatusBinding.rootLayout;
        j_2.e(constraintLayout, "clRoot");
        this.this$0.showOverlay(constraintLayout, true);
        return q_2.a;
    }
}

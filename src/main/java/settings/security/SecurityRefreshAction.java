package settings.security;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import k9.q_2;

import w9.a_2;

import x9.k_2;

/**
 * No-argument callback whose only effect is calling canNavigateBack on the security fragment.
 */
public final class SecurityRefreshAction extends k_2 implements a_2 {
    public final AppSecurityFragment this$0;

    public SecurityRefreshAction(AppSecurityFragment appSecurityFragment) {
        super(0);
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.canNavigateBack();
        return q_2.a;
    }
}

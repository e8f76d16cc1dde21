/*
 * Wraps a no-argument callback that calls the fragment's canNavigateBack and then returns Unit.
 */
package settings.security;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SecurityRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppSecurityFragment this$0;

    public SecurityRefreshAction(AppSecurityFragment appSecurityFragment) {
        super(0);
        this.this$0 = appSecurityFragment;
    }

    @Override
    public final Unit invoke() {
        // Any value the call returns is not used.
        this.this$0.canNavigateBack();
        return Unit.INSTANCE;
    }
}

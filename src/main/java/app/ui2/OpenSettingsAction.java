package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system settings page of the application.
 */
public final class OpenSettingsAction extends Lambda<Unit> implements Function0<Unit> {

    public final BaseFragment<?, ?> fragment;

    public OpenSettingsAction(BaseFragment<?, ?> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The package URI picks the app whose system details page opens; here it names this app's
        // package.
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + fragment.requireContext().getPackageName())
        );

        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}

package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.w0_2;

import k9.q_2;

import w9.a_2;
import x9.k_2;

/**
 * Opens the system settings page of the application.
 */
public final class OpenSettingsAction extends k_2 implements a_2 {

    public final BaseFragment<ViewDataBinding, w0_2> fragment;

    public OpenSettingsAction(BaseFragment<ViewDataBinding, w0_2> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The package URI picks the app whose system details page opens; here it names a fixed
        // package.
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.example.app")
        );

        fragment.startActivity(intent);
        return q_2.a;
    }
}

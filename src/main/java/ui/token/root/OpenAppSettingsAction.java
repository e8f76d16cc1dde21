/*
 * Confirm action for the notification-denied alert. It opens the system app-details settings
 * screen for the package named in the URI, where the app's permissions can be changed.
 */
package ui.token.root;

import android.content.Intent;
import android.net.Uri;

import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Object> implements Function0<Object> {
    public final TokenListRootFragment fragment;

    public OpenAppSettingsAction(TokenListRootFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int requestCode = TokenListRootFragment.defaultRequestCode;
        TokenListRootFragment fragment = this.fragment;
        fragment.getClass();
        // startActivity throws IllegalStateException if the fragment is no longer attached to a
        // host.
        fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.pelrodor.android")));
        return Unit.INSTANCE;
    }
}

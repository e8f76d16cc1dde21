/*
 * Listens for a password result and tells the settings view a password was entered, but only when
 * the bundle holds a non-blank one.
 */
package app.backup2;

import android.os.Bundle;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PasswordRequestListener extends Lambda implements Function2 {

    public final BackupInCloudFragment fragment;

    public PasswordRequestListener(BackupInCloudFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;

        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // A missing key gives null. Null, empty and whitespace-only strings such as three spaces
        // all count as not entered and produce no call at all.
        final String enteredPassword = bundle.getString("entered_password_key");
        final boolean isEmpty = enteredPassword == null || StringsKt.isBlank(enteredPassword);
        if (!isEmpty) {
            fragment.getSettingsRootView().onPasswordEntered();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Reads a password result and reports it to the settings view as either not entered or confirmed,
 * so exactly one of the two callbacks runs for each result.
 */
package app.backup2;

import android.os.Bundle;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PasswordResultHandler extends Lambda implements Function2 {

    public final BackupInCloudFragment fragment;

    public PasswordResultHandler(BackupInCloudFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;

        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // Null, an empty string or whitespace only, such as a single tab, selects
        // onPasswordNotEntered. Any string with a visible character, for example a space then a
        // letter, selects onPasswordConfirmed. The password text itself is not passed on.
        final String enteredPassword = bundle.getString("entered_password_key");
        final boolean isEmpty = enteredPassword == null || StringsKt.isBlank(enteredPassword);
        if (isEmpty) {
            fragment.getSettingsRootView().onPasswordNotEntered();
        } else {
            fragment.getSettingsRootView().onPasswordConfirmed();
        }

        return Unit.INSTANCE;
    }
}

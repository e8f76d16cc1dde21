/*
 * Launches a pending intent's IntentSender through the fragment's fidoRegisterLauncher, wrapped in
 * an IntentSenderRequest. It runs from SuccessListenerAdapter once FidoRegisterHandler's task
 * succeeds. A null pending intent is ignored.
 */
package app.settings.main;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentSenderLauncherHandler extends Lambda<Unit> implements Function1<PendingIntent, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(PendingIntent pendingIntent) {
        PendingIntent pendingIntent2 = pendingIntent;
        if (pendingIntent2 != null) {
            ActivityResultLauncher<IntentSenderRequest> launcher = this.fragment.fidoRegisterLauncher;
            IntentSender intentSender = pendingIntent2.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
            // No fill-in intent, and a flag mask and values of 0, so the sender's intent is used
            // as is. The outcome is delivered to whatever callback the launcher was registered
            // with.
            launcher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build());
        }
        return Unit.INSTANCE;
    }

    public IntentSenderLauncherHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

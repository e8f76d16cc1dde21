/*
 * Success callback for the FIDO registration task. It wraps the PendingIntent's IntentSender in an
 * IntentSenderRequest and launches it with the root fragment's create-credential launcher, so the
 * outcome goes to that launcher's registered callback.
 */
package ui.token.root;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchPendingIntentAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public LaunchPendingIntentAction(TokenListRootFragment tokenListRootFragment) {
        super(1);
        this.fragment = tokenListRootFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingIntent pendingIntent = (PendingIntent) obj;
        // A null PendingIntent is ignored, and nothing is launched.
        if (pendingIntent != null) {
            ActivityResultLauncher<IntentSenderRequest> launcher = this.fragment.getCreateCredentialLauncher();
            IntentSender intentSender = pendingIntent.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
            // The launcher accepts an IntentSenderRequest rather than an Intent, so the sender
            // from the PendingIntent is wrapped before launch.
            launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
        }
        return Unit.INSTANCE;
    }
}

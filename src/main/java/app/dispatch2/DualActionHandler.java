/*
 * Bundles an owner and an argument so that one class can act as a synchronization critical
 * section, a menu item click listener or a completer-attaching callback. Each method casts the two
 * fields to the classes its own role needs, so an instance works only in the role it was built
 * for. The critical section hands the uploader and transport context to Uploader.d. The menu
 * handler opens a confirmation screen for deleting a push token, and the third method attaches a
 * completer to still-capture settings.
 */
package app.dispatch2;

import android.view.MenuItem;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;
import app.captureconfig.CaptureSettings;
import app.checks.NullChecks;
import app.directions.OpenBeCarefulAction;
import app.fragments.FragmentNavigation;
import app.navigation.ScreenNavigator;
import app.stillcapture.StillCaptureHandler;
import app.tokens.PushOperation;

public final class DualActionHandler implements SynchronizationGuard.CriticalSection, androidx.appcompat.widget.h1_2.b_2, androidx.concurrent.futures.b_2.c_2 {

    /**
     * Read as an Uploader, a PushTokensFragment or a StillCaptureHandler, depending on which
     * method runs.
     */
    public final Object owner;

    /**
     * The matching second value: a TransportContext, a PushOperation or a CaptureSettings.Builder.
     */
    public final Object arg;

    public DualActionHandler(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object execute() {
        return Uploader.d((Uploader)owner, (TransportContext)arg);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PushTokensFragment fragment = (PushTokensFragment) this.owner;
        PushOperation pushTokenData = (PushOperation) this.arg;
        int DEFAULT_INDEX = PushTokensFragment.DEFAULT_INDEX;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        NullChecks.checkParameterNotNull(pushTokenData, "$pushTokenData");
        // Only the delete item is handled, and it returns true to consume the click. Any other
        // item returns false, so the click can be handled elsewhere.
        if (item.getItemId() == R.id.deletePushToken) {
            ScreenNavigator navController = FragmentNavigation.findNavController(fragment);
            BeCarefulUiData data = new BeCarefulUiData(BeCarefulUiData.BeCarefulScreenType.DELETE_PUSH_TOKEN, null, pushTokenData, null, null, 58);
            navController.navigate(new OpenBeCarefulAction(data));
            return true;
        }
        return false;
    }

    @Override
    public final String a(androidx.concurrent.futures.b_2.a_2 completer) {
        StillCaptureHandler stillCapture = (StillCaptureHandler) this.owner;
        CaptureSettings.Builder sink = (CaptureSettings.Builder) this.arg;
        // Calling getClass dereferences the handler, so a null owner throws NullPointerException
        // before any callback is added.
        stillCapture.getClass();
        // Registers a CompleterCallback holding the completer on the builder. The fixed string
        // returned next serves as the label for this attachment.
        sink.addCallback(new CompleterCallback(completer));
        return "submitStillCapture";
    }
}

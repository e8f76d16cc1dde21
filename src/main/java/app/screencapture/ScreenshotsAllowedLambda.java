/*
 * Callback that applies the screenshot setting to the hosting activity's window: true clears
 * FLAG_SECURE, false sets it so the window content cannot be captured, and in both cases the
 * fragment then refreshes its view.
 */
package app.screencapture;

import android.view.WindowManager;

import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenshotsAllowedLambda extends Lambda implements Function1 {
    public final ScreenCaptureAccessFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Boolean isAllowedScreenshots = (Boolean) o;
        // Unboxing throws on null, so the observed value must be a Boolean.
        boolean allowed = isAllowedScreenshots;
        ScreenCaptureAccessFragment fragment = this.fragment;
        if (allowed) {
            fragment.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            fragment.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        fragment.refreshView();
        return Unit.INSTANCE;
    }

    public ScreenshotsAllowedLambda(ScreenCaptureAccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

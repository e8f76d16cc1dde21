/*
 * Zero-argument callback that makes the fragment redraw through refreshView; super(0) records its
 * arity for Kotlin's function types.
 */
package app.screencapture;

import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshScreenCaptureLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenCaptureAccessFragment fragment;

    @Override
    public final Unit invoke() {
        fragment.refreshView();
        return Unit.INSTANCE;
    }

    public RefreshScreenCaptureLambda(ScreenCaptureAccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

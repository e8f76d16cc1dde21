/*
 * Returns a new ScreenCaptureAccessFragmentInjector bound to the shared component, once the target
 * is confirmed as a non-null ScreenCaptureAccessFragment.
 */
package app.di;

import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;
import java.util.Objects;

public final class ScreenCaptureAccessFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    public ScreenCaptureAccessFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final app.injection.AndroidInjector create(Object fragment) {
        // A mismatched type throws ClassCastException and null throws NullPointerException; past
        // this check the fragment is not used.
        Objects.requireNonNull((ScreenCaptureAccessFragment) fragment);
        return new ScreenCaptureAccessFragmentInjector(component);
    }
}

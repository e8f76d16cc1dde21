/*
 * Returns a new EnterPinFragmentInjector over the shared component for each EnterPinFragment. The
 * cast and the getClass() call reject other types and null with an exception before anything is
 * built.
 */
package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

public final class EnterPinInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        ((EnterPinFragment) instance).getClass();
        return new EnterPinFragmentInjector(this.component);
    }

    public EnterPinInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}

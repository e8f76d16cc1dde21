/*
 * Injects an EnterPinActivity by setting its dependencies field to the shared component's injector
 * map; any other object fails the cast.
 */
package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinActivity;

public final class EnterPinActivityInjector implements app.injection.AndroidInjector {
    public final AppComponent component;

    @Override
    public final void inject(Object instance) {
        ((EnterPinActivity) instance).dependencies = this.component.injectorMap();
    }

    public EnterPinActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}

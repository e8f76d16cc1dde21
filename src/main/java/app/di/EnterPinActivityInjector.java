package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinActivity;

/**
 * Only sets the activity's android injector; no view model factory is assigned.
 */
public final class EnterPinActivityInjector implements b9.a_2 {
    public final AppComponent component;

    @Override
    public final void a(Object instance) {
        ((EnterPinActivity) instance).dependencies = this.component.androidInjector();
    }

    public EnterPinActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }
}

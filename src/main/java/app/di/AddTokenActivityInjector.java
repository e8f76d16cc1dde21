package app.di;

import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

/**
 * Only sets userSettingsRepository. Any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
public final class AddTokenActivityInjector implements app.injection.AndroidInjector {
    public final AppComponent component;
    public AddTokenActivityInjector(AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(Object instance) {
        ((AddTokenActivity) instance).userSettingsRepository = component.settingsRepositoryProvider.get();
        // The activity's own injector serves the add graph's fragments (form, editors, just-created screen).
        ((AddTokenActivity) instance).androidInjector = component.injectorMap();
    }
}

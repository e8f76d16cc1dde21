package app.di;

import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

/**
 * Only sets userSettingsRepository. Any other type throws ClassCastException, and null throws
 * NullPointerException.
 */
public final class AddTokenActivityInjector implements b9.a_2 {
    public final AppComponent component;
    public AddTokenActivityInjector(AppComponent component) {
        this.component = component;
    }
    @Override
    public final void a(Object instance) {
        ((AddTokenActivity) instance).userSettingsRepository = component.userSettingsRepository();
    }
}

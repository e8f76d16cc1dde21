/*
 * Builds a PushTokensFragmentInjector for a PushTokensFragment. The cast makes other types fail
 * with ClassCastException before creation, and only the component, never the fragment, reaches the
 * new injector.
 */
package app.di;

import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;

public final class PushTokensFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;
    public PushTokensFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        // throws on null
        ((PushTokensFragment) instance).getClass();
        return new PushTokensFragmentInjector(component);
    }
}

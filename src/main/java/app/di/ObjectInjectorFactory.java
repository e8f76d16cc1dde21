/*
 * Accepts only a HotpCounterDialogFragment and fails with ClassCastException otherwise. It returns
 * a new ReaderFieldInjector that holds the component, not the dialog instance.
 */
package app.di;

import ui.hotp.HotpCounterDialogFragment;

public final class ObjectInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;
    public ObjectInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        // throws on null
        ((HotpCounterDialogFragment) instance).getClass();
        return new ReaderFieldInjector(component);
    }
}

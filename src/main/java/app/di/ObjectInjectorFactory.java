package app.di;

import ui.hotp.HotpCounterDialogFragment;

public final class ObjectInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent component;
    public ObjectInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final b9.a_2 a(Object instance) {
        // throws on null
        ((HotpCounterDialogFragment) instance).getClass();
        // A HotpCounterDialogFragment gets a new ReaderFieldInjector. Any other type throws
        // ClassCastException above.
        return new ReaderFieldInjector(component);
    }
}

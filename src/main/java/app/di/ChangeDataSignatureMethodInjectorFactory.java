/*
 * Produces a new ChangeDataSignatureMethodInjector over the shared component for each
 * ChangeDataSignatureMethodFragment passed in.
 */
package app.di;

import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

public final class ChangeDataSignatureMethodInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The cast throws ClassCastException for another type, and getClass() throws
     * NullPointerException for null, before any injector is built.
     */
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        ((ChangeDataSignatureMethodFragment) instance).getClass();
        return new ChangeDataSignatureMethodInjector(this.component);
    }

    public ChangeDataSignatureMethodInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}

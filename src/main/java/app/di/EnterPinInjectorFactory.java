package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinFragment;

public final class EnterPinInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent component;

    /**
     * Rejects null or a non-EnterPinFragment argument, then builds a new injector on every call.
     */
    @Override
    public final b9.a_2 a(Object instance) {
        ((EnterPinFragment) instance).getClass();
        return new EnterPinFragmentInjector(this.component);
    }

    public EnterPinInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}

/*
 * Supplies, on each get call, a new OnboardingThirdStepInjectorFactory built from the
 * AppComponent's inject field; nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class DataSourceProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new OnboardingThirdStepInjectorFactory(appComponent.inject);
    }
}

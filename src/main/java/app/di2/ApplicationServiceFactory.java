/*
 * Provider that builds a new AppRestarterImpl for the Application on each get call, after the
 * module and application pass null checks; ActivityWatcherFactory and AnalyticsFactory take it as
 * their restarter source.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import app.restart.AppRestarterImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationServiceFactory implements Provider {

    public final ServicesModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationServiceFactory(ServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(application, "application");
        return new AppRestarterImpl(application);
    }
}

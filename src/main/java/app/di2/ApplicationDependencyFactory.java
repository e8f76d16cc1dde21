/*
 * Provider that builds a new AppStateHolder for the Application on each get call.
 * module.getClass() only forces a NullPointerException when the module is null, and the
 * application is checked non-null before construction.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import app.appstate.AppStateHolder;
import modules.UseCaseModule;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDependencyFactory implements Provider {
    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;

    public ApplicationDependencyFactory(UseCaseModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(application, "application");
        return new AppStateHolder(application);
    }
}

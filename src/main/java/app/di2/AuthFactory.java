/*
 * Provider that builds a new GoogleAuthManager from the Application on each get call. The module
 * reference serves only as a null check, and a null application throws before the manager is
 * created.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import googleauth.GoogleAuthManager;
import kotlin.jvm.internal.Intrinsics;

public final class AuthFactory implements Provider {

    public final ServicesModule module;
    public final Provider<Application> applicationProvider;

    public AuthFactory(ServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(application, "application");
        return new GoogleAuthManager(application);
    }
}

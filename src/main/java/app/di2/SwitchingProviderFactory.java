/*
 * One class serving two bindings chosen by providerId, which each constructor fixes: 0 builds an
 * ActivityTracker from the Application, 1 builds an EditTokenFolderViewModel. The fields change
 * meaning with the branch, and every get call returns a new object.
 */
package app.di2;

import android.app.Application;

import modules.ActivityModule;

import javax.inject.Provider;

import app.activitytracking.ActivityTracker;
import app.categories.CategoriesRepository;
import app.tokens.TokensRepository;
import kotlin.jvm.internal.Intrinsics;
import token.folder.EditTokenFolderViewModel;

public final class SwitchingProviderFactory implements Provider {
    public final int providerId;
    public final Object dependency;
    public final Provider applicationProvider;

    @Override
    public Object get() {
        switch (providerId) {
            case 0: {
                ActivityModule module = (ActivityModule) dependency;
                Application application = (Application) applicationProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "application");
                return new ActivityTracker(application);
            }
            default:
                // Here applicationProvider yields the categories repository and dependency is a
                // provider that yields the tokens repository; no null checks run in this branch.
                return new EditTokenFolderViewModel((CategoriesRepository) applicationProvider.get(), (TokensRepository) ((Provider) dependency).get());
        }
    }

    public SwitchingProviderFactory(ActivityModule module, Provider provider) {
        providerId = 0;
        dependency = module;
        applicationProvider = provider;
    }

    /**
     * The first argument becomes applicationProvider and the second becomes dependency.
     */
    public SwitchingProviderFactory(Provider provider, Provider dependencyProvider) {
        providerId = 1;
        dependency = dependencyProvider;
        applicationProvider = provider;
    }
}

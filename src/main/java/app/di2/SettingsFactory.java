/*
 * One class serving two bindings chosen by switchId, which each constructor fixes: 0 builds a
 * UserSettingsRepositoryImpl, 1 builds an AddTokenToFolderViewModel. The field names fit only
 * branch 0; in branch 1 the same fields carry other dependencies, and every get call returns a new
 * object.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.categories.CategoriesRepository;
import app.strings.StringProvider;
import app.tokens.TokensRepository;
import app.folder.addtoken.AddTokenToFolderViewModel;
import app.settings.UserSettingsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFactory implements Provider {

    public final int switchId;
    public final Object dependency;
    public final Provider applicationProvider;
    public final Provider sharedPreferencesProvider;

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                ServicesModule module = (ServicesModule) dependency;
                Application application = (Application) applicationProvider.get();
                // The second provider must yield SharedPreferences here, or the cast throws
                // ClassCastException before any null check runs.
                SharedPreferences sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                return new UserSettingsRepositoryImpl(application, sharedPreferences);
            }
            default: {
                // In this branch applicationProvider yields the categories repository,
                // sharedPreferencesProvider the tokens repository, and dependency a provider of
                // the StringProvider, passed in that order.
                return new AddTokenToFolderViewModel(
                        (CategoriesRepository) applicationProvider.get(),
                        (TokensRepository) sharedPreferencesProvider.get(),
                        (StringProvider) ((Provider) dependency).get());
            }
        }
    }

    public SettingsFactory(ServicesModule module, Provider provider, Provider secondProvider) {
        switchId = 0;
        dependency = module;
        applicationProvider = provider;
        sharedPreferencesProvider = secondProvider;
    }

    /**
     * Sets switchId 1; the StringProvider source is stored in dependency, not in a provider field.
     */
    public SettingsFactory(Provider provider, Provider secondProvider, modules.TokenUseCaseFactory stringProvider) {
        switchId = 1;
        applicationProvider = provider;
        sharedPreferencesProvider = secondProvider;
        dependency = stringProvider;
    }
}

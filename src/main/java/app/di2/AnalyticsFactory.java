/*
 * One class serving two unrelated bindings, chosen by switchId, which each constructor fixes: 0
 * opens encrypted preferences for the application, 1 builds a ConfirmOperationViewModel. The
 * dependency and applicationProvider fields change meaning with the branch.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import confirmdialog.ConfirmOperationViewModel;
import app.restart.AppRestarter;
import app.settings.UserSettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsFactory implements Provider {

    public final int switchId;
    public final Object dependency;
    public final Provider applicationProvider;

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                ServicesModule module = (ServicesModule) dependency;
                Application application = (Application) applicationProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "application");
                // The master key builder is set to the AES-256 GCM scheme and handed, still
                // unbuilt, to EncryptedPreferences.open.
                androidx.security.crypto.MasterKey.Builder builder = new androidx.security.crypto.MasterKey.Builder(application);
                builder.setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM);
                return EncryptedPreferences.open(application, builder);
            }
            default: {
                // In this branch applicationProvider yields the settings repository and dependency
                // is a provider that yields the restarter.
                return new ConfirmOperationViewModel(
                        (UserSettingsRepository) applicationProvider.get(),
                        (AppRestarter) ((Provider) dependency).get());
            }
        }
    }

    public AnalyticsFactory(ServicesModule module, dagger.internal.Factory provider) {
        switchId = 0;
        dependency = module;
        applicationProvider = provider;
    }

    /**
     * Sets switchId 1; the ApplicationServiceFactory argument supplies AppRestarterImpl instances.
     */
    public AnalyticsFactory(Provider provider, ApplicationServiceFactory appRestarterProvider) {
        switchId = 1;
        applicationProvider = provider;
        dependency = appRestarterProvider;
    }
}

/*
 * Builds a ResourceStringProvider over the Application that the ActivityProvider returns. Each
 * get() makes a new provider, and the settings provider passed to the constructor is not read.
 */
package modules;

import javax.inject.Provider;

import app.activitytracking.ActivityProvider;
import app.settings.UserSettingsRepository;
import app.strings.ResourceStringProvider;
import app.strings.StringProvider;

/**
 * Provides the StringProvider over the application's resources, whose locale the settings
 * repository keeps at the chosen language.
 */
public final class TokenUseCaseFactory implements Provider<StringProvider> {
    public final UseCaseModule module;
    public final Provider<ActivityProvider> activityProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    public TokenUseCaseFactory(UseCaseModule module, Provider<ActivityProvider> activityProvider,
                               Provider<UserSettingsRepository> userSettingsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public StringProvider get() {
        // Calls the activity provider on each get(); a null result from it throws
        // NullPointerException here.
        return new ResourceStringProvider(activityProvider.get().getApplication());
    }
}

/*
 * Provider that builds a fresh AppSessionServiceImpl on each get call from an activity provider,
 * an app restarter and the user settings repository. All three providers are resolved first, then
 * the module is null-checked and each value is checked non-null, so a provider failure surfaces
 * before any of these checks.
 */
package app.di2;

import modules.ActivityModule;

import javax.inject.Provider;

import app.activitytracking.ActivityProvider;
import app.restart.AppRestarter;
import app.settings.UserSettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import session.AppSessionServiceImpl;

public final class ActivityWatcherFactory implements Provider {

    public final ActivityModule module;
    public final Provider<ActivityProvider> activitiesWatcherProvider;
    public final Provider<AppRestarter> appRestarterProvider;
    public final Provider<UserSettingsRepository> userSettingsProvider;

    /**
     * The restarter comes from an ApplicationServiceFactory, whose get builds an AppRestarterImpl;
     * the raw Provider arguments are stored unchecked, so a wrongly typed provider fails only when
     * get casts its result.
     */
    public ActivityWatcherFactory(ActivityModule module,
                                  Provider activitiesWatcherProvider,
                                  ApplicationServiceFactory appRestarterProvider,
                                  Provider userSettingsProvider) {
        this.module = module;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
        this.appRestarterProvider = appRestarterProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public Object get() {
        ActivityProvider activitiesWatcher = activitiesWatcherProvider.get();
        AppRestarter appRestarter = appRestarterProvider.get();
        UserSettingsRepository userSettingsRepository = userSettingsProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(activitiesWatcher, "activitiesWatcher");
        Intrinsics.checkNotNullParameter(appRestarter, "appRestarter");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        return new AppSessionServiceImpl(activitiesWatcher, appRestarter, userSettingsRepository);
    }
}

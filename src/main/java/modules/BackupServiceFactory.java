/*
 * Builds the quit-by-shake service from four providers. Each get() asks every provider for its
 * current value and passes the results to a new QuitByShakeServiceImpl, so each call returns a new
 * instance.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.activitytracking.ActivityProvider;
import app.flow.FlowHolder;
import app.lanlarel.QuitByShakeService;
import app.lanlarel.QuitByShakeServiceImpl;
import session.FlowStateHolder;

/** Provides the quit-by-shake service over the shake sensor and the app session's events. */
public final class BackupServiceFactory implements Provider<QuitByShakeService> {
    public final UseCaseModule module;
    public final Provider<ActivityProvider> activityProvider;
    public final Provider<FlowHolder> shakeSensorProvider;
    public final Provider<FlowStateHolder> sessionProvider;
    public final Provider<Application> applicationProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get()
     * runs.
     */
    public BackupServiceFactory(UseCaseModule module, Provider<ActivityProvider> activityProvider,
                                Provider<FlowHolder> shakeSensorProvider, Provider<FlowStateHolder> sessionProvider,
                                Provider<Application> applicationProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.shakeSensorProvider = shakeSensorProvider;
        this.sessionProvider = sessionProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public QuitByShakeService get() {
        // The four arguments have four different types, so the compiler rejects any change to
        // their order.
        return new QuitByShakeServiceImpl(activityProvider.get(), shakeSensorProvider.get(), sessionProvider.get(),
                applicationProvider.get());
    }
}

package app.di2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.notifications.NotificationsRepository;
import app.confirmoperation.PushNotificationViewModel;
import app.resources.StringProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two bindings share this class, selected by switchId from the constructor used.
 */
public final class NetworkClientFactory implements Provider {

    public final int switchId;
    public final Object dependency;
    public final Provider dependencyProvider;

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                // Mode 0: dependency is the module and dependencyProvider yields an sc.s_2.
                NetworkModule module = (NetworkModule) dependency;
                sc.s_2 logInterceptor = (sc.s_2) dependencyProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(logInterceptor, "logInterceptor");
                sc.v_2.a_2 builder = new sc.v_2.a_2();
                // All three builder fields are derived from the same seconds unit.
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.r = tc.c_2.b(unit);
                builder.s = tc.c_2.b(unit);
                builder.t = tc.c_2.b(unit);
                return new sc.v_2(builder);
            }
            default: {
                // Mode 1: dependencyProvider yields the repository and dependency is a Provider of
                // StringProvider.
                NotificationsRepository repository = (NotificationsRepository) dependencyProvider.get();
                StringProvider stringProvider = (StringProvider) ((Provider) dependency).get();
                return new PushNotificationViewModel(repository, stringProvider);
            }
        }
    }

    /**
     * This constructor selects mode 0.
     */
    public NetworkClientFactory(NetworkModule module, JsonSettingsFactory interceptorProvider) {
        switchId = 0;
        dependency = module;
        dependencyProvider = interceptorProvider;
    }

    /**
     * This constructor selects mode 1.
     */
    public NetworkClientFactory(Provider provider, DependencyProvider stringProvider) {
        switchId = 1;
        dependencyProvider = provider;
        dependency = stringProvider;
    }
}

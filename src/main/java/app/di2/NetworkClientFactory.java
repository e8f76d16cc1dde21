/*
 * One class serving two bindings chosen by switchId, which each constructor fixes: 0 builds an
 * OkHttpClient, 1 builds a PushNotificationViewModel. The dependency and dependencyProvider fields
 * change meaning with the branch, and every get call returns a new object.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.pushtoken.PushRegistrationService;
import app.confirmoperation.PushNotificationViewModel;
import app.strings.StringProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkClientFactory implements Provider {

    public final int switchId;
    public final Object dependency;
    public final Provider dependencyProvider;

    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                NetworkModule module = (NetworkModule) dependency;
                // The interceptor provider must yield an okhttp3.Interceptor, or this cast throws
                // ClassCastException.
                okhttp3.Interceptor logInterceptor = (okhttp3.Interceptor) dependencyProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(logInterceptor, "logInterceptor");
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                // Connect, read and write timeouts are each set to 30 seconds.
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.connectTimeout(30, unit);
                builder.readTimeout(30, unit);
                builder.writeTimeout(30, unit);
                return builder.build();
            }
            default: {
                // Here dependencyProvider yields the push registration service and dependency is a
                // provider that yields the StringProvider.
                PushRegistrationService repository = (PushRegistrationService) dependencyProvider.get();
                StringProvider stringProvider = (StringProvider) ((Provider) dependency).get();
                return new PushNotificationViewModel(repository, stringProvider);
            }
        }
    }

    public NetworkClientFactory(NetworkModule module, JsonSettingsFactory interceptorProvider) {
        switchId = 0;
        dependency = module;
        dependencyProvider = interceptorProvider;
    }

    /**
     * Sets switchId 1; the arguments go to the fields in swapped order, provider into
     * dependencyProvider and stringProvider into dependency.
     */
    public NetworkClientFactory(Provider provider, modules.TokenUseCaseFactory stringProvider) {
        switchId = 1;
        dependencyProvider = provider;
        dependency = stringProvider;
    }
}

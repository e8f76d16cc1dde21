/*
 * Builds the push-token registration service from five providers. Each get() asks every provider
 * for a value and passes the results to a new TokenPushServiceImpl, so each call returns a new
 * instance.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.network2.PushTokenApi;
import app.pushtoken.PushRegistrationService;
import app.pushtoken.PushTokenStorage;
import app.pushtoken.TokenPushServiceImpl;
import app.pushtoken2.UpdatePushTokenUseCase;
import app.strings.StringProvider;

/** Provides the push-token registration service. */
public final class PushRegistrationFactory implements Provider<PushRegistrationService> {
    public final UseCaseModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<PushTokenApi> pushTokenApiProvider;
    public final Provider<PushTokenStorage> pushTokenStorageProvider;
    public final Provider<UpdatePushTokenUseCase> updatePushTokenProvider;

    /**
     * Only stores the providers and calls none of them, so the API, storage and use case are
     * created only when get() runs.
     */
    public PushRegistrationFactory(UseCaseModule module, Provider<Application> applicationProvider,
                                   Provider<StringProvider> stringProvider, Provider<PushTokenApi> pushTokenApiProvider,
                                   Provider<PushTokenStorage> pushTokenStorageProvider,
                                   Provider<UpdatePushTokenUseCase> updatePushTokenProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.stringProvider = stringProvider;
        this.pushTokenApiProvider = pushTokenApiProvider;
        this.pushTokenStorageProvider = pushTokenStorageProvider;
        this.updatePushTokenProvider = updatePushTokenProvider;
    }

    @Override
    public PushRegistrationService get() {
        // The five arguments have five different types in the order application, strings, API,
        // storage, use case, so the compiler rejects any change to that order.
        return new TokenPushServiceImpl(applicationProvider.get(), stringProvider.get(), pushTokenApiProvider.get(),
                pushTokenStorageProvider.get(), updatePushTokenProvider.get());
    }
}

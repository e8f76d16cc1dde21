/*
 * Builds the history of tokens moved between devices over the application and the tokens
 * repository. Each get() returns a new TokenHistoryRepositoryImpl built from the providers'
 * current values.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import app.di2.ServicesModule;
import app.tokenhistory.TokenHistoryRepositoryImpl;
import app.tokenhistory.TransferHistorySource;
import app.tokens.TokensRepository;

/** Provides the history of tokens transferred between devices. */
public final class PushRepositoryFactory implements Provider<TransferHistorySource> {
    public final ServicesModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<TokensRepository> tokensRepositoryProvider;

    /**
     * Only stores the providers and calls neither of them, so nothing is created before get().
     */
    public PushRepositoryFactory(ServicesModule module, Provider<Application> applicationProvider,
                                 Provider<TokensRepository> tokensRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.tokensRepositoryProvider = tokensRepositoryProvider;
    }

    @Override
    public TransferHistorySource get() {
        // Application comes first and the tokens repository second.
        return new TokenHistoryRepositoryImpl(applicationProvider.get(), tokensRepositoryProvider.get());
    }
}

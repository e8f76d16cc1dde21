package app.di2;

import javax.inject.Provider;

import app.network2.NetworkRepositoryImpl;
import auth.RemoteSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the RemoteSource proxy in a new NetworkRepositoryImpl.
 */
public final class RemoteSourceWrapperFactory implements Provider {
    public final ServicesModule module;
    public final Provider<RemoteSource> remoteSourceProvider;

    public RemoteSourceWrapperFactory(ServicesModule module, Provider<RemoteSource> remoteSourceProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        RemoteSource remoteSource = remoteSourceProvider.get();
        // Throws NullPointerException if module is null. This runs after the RemoteSource is
        // obtained.
        module.getClass();
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        return new NetworkRepositoryImpl(remoteSource);
    }
}

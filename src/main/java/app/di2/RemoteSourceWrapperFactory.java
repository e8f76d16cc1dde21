/*
 * Provider that wraps a PelrodorApi instance, such as one RemoteSourceFactory builds, in a new
 * NetworkRepositoryImpl on each get call, after the module and the API instance pass null checks.
 */
package app.di2;

import javax.inject.Provider;

import app.network2.NetworkRepositoryImpl;
import app.network2.PelrodorApi;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSourceWrapperFactory implements Provider {
    public final ServicesModule module;
    public final Provider<PelrodorApi> remoteSourceProvider;

    public RemoteSourceWrapperFactory(ServicesModule module, Provider<PelrodorApi> remoteSourceProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public Object get() {
        PelrodorApi remoteSource = remoteSourceProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        return new NetworkRepositoryImpl(remoteSource);
    }
}

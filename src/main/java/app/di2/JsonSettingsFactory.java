/*
 * Builds a new OkHttp logging interceptor at BODY level, which logs headers plus full request and
 * response bodies; NetworkClientFactory takes this factory as its interceptor source.
 */
package app.di2;

import javax.inject.Provider;

public final class JsonSettingsFactory implements Provider {

    public final NetworkModule module;

    public JsonSettingsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}

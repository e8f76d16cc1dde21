/*
 * Builds a Retrofit implementation of PelrodorApi on each get call, using the injected
 * OkHttpClient and a Gson converter made from the injected Gson. The base URL is read from a
 * system property every time, so a changed property takes effect on the next get.
 */
package app.di2;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.network2.PelrodorApi;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSourceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<okhttp3.OkHttpClient> httpClientProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * The client factory must be the switchId 0 variant of NetworkClientFactory; the other variant
     * returns a view model, and the cast in get would throw ClassCastException.
     */
    public RemoteSourceFactory(NetworkModule module,
                               NetworkClientFactory httpClientProvider,
                               GsonFactory gsonProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        okhttp3.OkHttpClient httpClient = httpClientProvider.get();
        Gson baseGson = gsonProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(baseGson, "baseGson");
        // The backend's base URL is a setting (system property pelrodor.api.baseUrl), so a run can
        // point it at a local server; it must end in '/'.
        String baseUrl = System.getProperty("pelrodor.api.baseUrl", "https://www.authservice.example/");
        // A base URL without the trailing slash makes Retrofit's baseUrl throw
        // IllegalArgumentException.
        return new retrofit2.Retrofit.Builder().client(httpClient).baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(baseGson))
                .build().create(PelrodorApi.class);
    }
}

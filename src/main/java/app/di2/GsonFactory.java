/*
 * Builds a new Gson on each get call, with UriDeserializer and UriSerializer registered so Uri
 * values map to and from JSON strings; RemoteSourceFactory feeds it to its Retrofit converter.
 */
package app.di2;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class GsonFactory implements Provider {

    public final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        // Lenient mode lets the parser accept loosely formed JSON instead of failing on it.
        Gson gson = new GsonBuilder().setLenient()
                .registerTypeAdapter(Uri.class, new UriDeserializer())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .create();
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          \u2026())\n            .create()");
        return gson;
    }
}

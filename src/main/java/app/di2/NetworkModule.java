package app.di2;

/**
 * Dagger module (fifth argument of AppComponent): Gson, the OkHttp client and the backend's
 * Retrofit interface. Its provider methods are written out in the factories that take it.
 */
public final class NetworkModule {
}

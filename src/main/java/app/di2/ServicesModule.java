package app.di2;

/**
 * Dagger module (second argument of AppComponent): application-wide storage, settings and
 * repositories. Its provider methods are written out in the factories that take it.
 */
public final class ServicesModule {
}

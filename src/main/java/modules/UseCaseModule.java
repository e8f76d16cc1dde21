package modules;

/**
 * Dagger module (third argument of AppComponent): services and use cases (string provider, token
 * updater, push registration, backup, data transfer, network state). Its provider methods are
 * written out in the factories that take it.
 */
public final class UseCaseModule {
}

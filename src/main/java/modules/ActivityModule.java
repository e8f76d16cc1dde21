package modules;

/**
 * Dagger module (first argument of AppComponent): the activity tracker and the app session
 * service. Its provider methods are written out in the factories that take it.
 */
public final class ActivityModule {
}

package app.locking;

/**
 * Dagger module (fourth argument of AppComponent): the use cases built from the settings (rate-us,
 * quit by shake). Its provider methods are written out in the factories that take it.
 */
public final class ViewBindings {
}

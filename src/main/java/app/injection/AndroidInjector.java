/*
 * Injects dependencies into a T, with Factory creating an injector per instance.
 */
package app.injection;

public interface AndroidInjector<T> {

    public interface Factory<T> {
        AndroidInjector<T> create(T t);
    }

    void inject(T t);
}

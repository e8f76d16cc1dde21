/*
 * Implemented by objects that can hand out an injector for any target.
 */
package app.injection;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}

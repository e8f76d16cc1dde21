/*
 * Application base class that injects itself exactly once, triggered by either onCreate or the
 * first androidInjector() call, whichever comes first.
 */
package app.injection;

import android.app.Application;

import com.google.errorprone.annotations.ForOverride;





public abstract class DaggerApplication extends Application implements HasAndroidInjector {
    public volatile DispatchingAndroidInjector<Object> injector;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        injectIfNecessary();
        return this.injector;
    }

    @ForOverride
    public abstract AndroidInjector<Object> applicationInjector2();

    public final void injectIfNecessary() {
        // Double-checked locking: the volatile field makes a set injector visible without locking,
        // and the inner check stops two threads from injecting twice.
        if (this.injector == null) {
            synchronized (this) {
                if (this.injector == null) {
                    applicationInjector2().inject(this);
                    // The subclass's injector must assign the injector field during inject, or
                    // startup fails here.
                    if (this.injector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }
}

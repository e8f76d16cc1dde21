/*
 * Checks that the argument is a non-null SplashFragment, then returns a new SplashFragmentInjector
 * bound to the shared component. The fragment reference is dropped after the check.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.splash.SplashFragment;
import java.util.Objects;

public final class SplashFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SplashFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((SplashFragment) instance);
    return new SplashFragmentInjector(component);
  }
}

/*
 * Produces a new MainActivityInjector over the shared component for each create call, after
 * confirming the argument is a non-null MainActivity. The activity itself is not retained.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.main.MainActivity;
import java.util.Objects;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MainActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((MainActivity) instance);
    return new MainActivityInjector(component);
  }
}

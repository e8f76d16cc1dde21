/*
 * Hands out a new EnterPinActivityInjector over the shared component for each non-null
 * EnterPinActivity it is given.
 */
package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinActivity;
import java.util.Objects;

public final class EnterPinActivityInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent component;

  public EnterPinActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public app.injection.AndroidInjector create(Object instance) {
    // Wrong type throws ClassCastException; null throws NullPointerException.
    Objects.requireNonNull((EnterPinActivity) instance);

    return new EnterPinActivityInjector(component);
  }
}

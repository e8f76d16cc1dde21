package app.di;

import com.pelrodor.android.ui.pin.enter.EnterPinActivity;
import java.util.Objects;

public final class EnterPinActivityInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent component;

  public EnterPinActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Null or a non-EnterPinActivity throws. Otherwise it returns a fresh injector for the
   * component.
   */
  @Override
  public b9.a_2 a(Object instance) {
    Objects.requireNonNull((EnterPinActivity) instance);

    return new EnterPinActivityInjector(component);
  }
}

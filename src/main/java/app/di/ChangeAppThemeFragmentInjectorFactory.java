package app.di;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import java.util.Objects;

public final class ChangeAppThemeFragmentInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent component;

  public ChangeAppThemeFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Throws on null or a wrong type. Otherwise it ignores the instance and returns a new injector.
   */
  @Override
  public b9.a_2 a(Object instance) {
    Objects.requireNonNull((ChangeAppThemeFragment) instance);

    return new ChangeAppThemeFragmentInjector(component);
  }
}

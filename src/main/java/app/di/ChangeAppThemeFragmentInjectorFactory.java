/*
 * Produces a fresh ChangeAppThemeFragmentInjector over the shared component each time it is given
 * a non-null ChangeAppThemeFragment.
 */
package app.di;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import java.util.Objects;

public final class ChangeAppThemeFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent component;

  public ChangeAppThemeFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public app.injection.AndroidInjector create(Object instance) {
    // Cast rejects other types, requireNonNull rejects null; the instance is not kept.
    Objects.requireNonNull((ChangeAppThemeFragment) instance);

    return new ChangeAppThemeFragmentInjector(component);
  }
}

/*
 * Creates a SettingsActivityInjector bound to the shared component once the argument passes as a
 * non-null SettingsActivity.
 */
package app.di;

import com.pelrodor.android.ui.settings.root.SettingsActivity;
import java.util.Objects;

public final class SettingsActivityInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent component;

  public SettingsActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public app.injection.AndroidInjector create(Object instance) {
    // Wrong type fails the cast, null fails requireNonNull; the activity is only checked, not
    // stored.
    Objects.requireNonNull((SettingsActivity) instance);

    return new SettingsActivityInjector(component);
  }
}

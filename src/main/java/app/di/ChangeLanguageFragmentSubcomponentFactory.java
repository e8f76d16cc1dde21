/*
 * Accepts only a non-null ChangeLanguageFragment, throwing ClassCastException or
 * NullPointerException otherwise. It then returns a new ChangeLanguageFragmentInjector for the
 * shared component and does not pass the fragment on.
 */
package app.di;

import com.pelrodor.android.ui.settings.change_language.ChangeLanguageFragment;
import app.injection.AndroidInjector;
import java.util.Objects;

public final class ChangeLanguageFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ChangeLanguageFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((ChangeLanguageFragment) instance);
    return new ChangeLanguageFragmentInjector(component);
  }
}

/*
 * Accepts only a non-null SetupPinFragment, throwing ClassCastException or NullPointerException
 * otherwise. It returns a new SetupPinFragmentInjector for the shared component, and the fragment
 * itself is not passed on.
 */
package app.di;

import com.pelrodor.android.ui.pin.setup.SetupPinFragment;
import app.injection.AndroidInjector;
import java.util.Objects;

public final class SetupPinFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SetupPinFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((SetupPinFragment) instance);
    return new SetupPinFragmentInjector(component);
  }
}

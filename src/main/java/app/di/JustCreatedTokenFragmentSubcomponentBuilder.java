/*
 * Makes a JustCreatedTokenFragmentInjector for a JustCreatedTokenFragment seed. The cast only
 * validates the seed, which is not kept, and each call returns a new injector on the same
 * component.
 */
package app.di;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;
import app.injection.AndroidInjector;

public final class JustCreatedTokenFragmentSubcomponentBuilder implements
    AndroidInjector.Factory {
  public final AppComponent component;

  public JustCreatedTokenFragmentSubcomponentBuilder(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(final Object seedInstance) {
    // Fails fast on a null or mistyped seed instance.
    ((JustCreatedTokenFragment) seedInstance).getClass();

    return new JustCreatedTokenFragmentInjector(component);
  }
}

package app.di;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;
import injection.Injector;

public final class JustCreatedTokenFragmentSubcomponentBuilder implements
    Injector.Factory {
  public final AppComponent component;

  public JustCreatedTokenFragmentSubcomponentBuilder(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Injector create(final Object seedInstance) {
    // Fails fast on a null or mistyped seed instance.
    ((JustCreatedTokenFragment) seedInstance).getClass();

    // The seed is only checked, not kept. The injector depends on the component alone and receives
    // its target later, through injectMembers.
    return new JustCreatedTokenFragmentInjector(component);
  }
}

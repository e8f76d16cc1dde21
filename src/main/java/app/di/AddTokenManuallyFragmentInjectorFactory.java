package app.di;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;

public final class AddTokenManuallyFragmentInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent appComponent;

  /**
   * Any argument that is not an AddTokenManuallyFragment throws ClassCastException.
   */
  @Override
  public final b9.a_2 a(final Object obj) {
    // fails fast on a null instance
    ((AddTokenManuallyFragment) obj).getClass();
    // Each call returns a new injector; the fragment is checked only and not passed on.
    return new AddTokenManuallyFragmentInjector(appComponent);
  }

  public AddTokenManuallyFragmentInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

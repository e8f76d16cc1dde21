/*
 * Returns injectors for AddTokenManuallyFragment: create() accepts only a non-null instance of
 * that type. Each call returns a new AddTokenManuallyFragmentInjector built on the AppComponent
 * stored here.
 */
package app.di;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;

public final class AddTokenManuallyFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  /**
   * The argument is only checked, never stored or passed on. A different type fails the cast with
   * ClassCastException.
   */
  @Override
  public final app.injection.AndroidInjector create(final Object obj) {
    // fails fast on a null instance
    ((AddTokenManuallyFragment) obj).getClass();
    return new AddTokenManuallyFragmentInjector(appComponent);
  }

  public AddTokenManuallyFragmentInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

package app.di;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

public final class EditTokenFragmentInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent appComponent;

  /**
   * Any argument that is not an EditTokenFragment throws ClassCastException.
   */
  @Override
  public final b9.a_2 a(final Object obj) {
    // fails fast on a null instance
    ((EditTokenFragment) obj).getClass();
    // Each call returns a new injector; the fragment is checked only, not passed on.
    return new EditTokenFragmentInjector(appComponent);
  }

  public EditTokenFragmentInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

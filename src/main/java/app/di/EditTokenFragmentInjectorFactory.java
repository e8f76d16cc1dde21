/*
 * Returns injectors for EditTokenFragment: create() accepts only a non-null instance of that type.
 * Each call returns a new EditTokenFragmentInjector on the stored AppComponent.
 */
package app.di;

import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment;

public final class EditTokenFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  /**
   * The argument is only checked, never kept. Another type fails the cast with ClassCastException.
   */
  @Override
  public final app.injection.AndroidInjector create(final Object obj) {
    // fails fast on a null instance
    ((EditTokenFragment) obj).getClass();
    return new EditTokenFragmentInjector(appComponent);
  }

  public EditTokenFragmentInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

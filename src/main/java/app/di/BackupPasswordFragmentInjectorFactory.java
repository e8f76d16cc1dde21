/*
 * Returns injectors for BackupPasswordFragment: create() accepts only a non-null instance of that
 * type. Each call returns a new BackupPasswordFragmentInjector on the stored AppComponent.
 */
package app.di;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

public final class BackupPasswordFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  /**
   * The argument is only checked, never kept. A different type fails the cast with
   * ClassCastException.
   */
  @Override
  public final app.injection.AndroidInjector create(final Object obj) {
    // fails fast on a null instance
    ((BackupPasswordFragment) obj).getClass();
    return new BackupPasswordFragmentInjector(appComponent);
  }

  public BackupPasswordFragmentInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

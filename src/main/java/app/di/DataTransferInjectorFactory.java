/*
 * Makes injectors for DataTransferFragment. create uses the cast only as a type check, then
 * returns a new DataTransferFragmentInjector over the shared AppComponent. The fragment itself is
 * not passed to the injector it builds.
 */
package app.di;

import com.pelrodor.android.ui.settings.data_transfer.DataTransferFragment;
import app.injection.AndroidInjector;

public final class DataTransferInjectorFactory implements AndroidInjector.Factory  {
  public final AppComponent appComponent;

  public DataTransferInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Fails on null or on an instance of another type
    ((DataTransferFragment) instance).getClass();
    return new DataTransferFragmentInjector(appComponent);
  }
}

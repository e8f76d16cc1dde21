/*
 * Creates the injector for a ConfirmOperationRootActivity after checking the seed's type. The seed
 * is not kept, so the injector receives its target later through inject.
 */
package app.di;

import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity;
import app.injection.AndroidInjector;

public final class ConfirmOperationRootActivitySubcomponentBuilder implements
    AndroidInjector.Factory {
  public final AppComponent component;

  public ConfirmOperationRootActivitySubcomponentBuilder(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(final Object seedInstance) {
    // Fails fast on a null or mistyped seed instance.
    ((ConfirmOperationRootActivity) seedInstance).getClass();

    return new ConfirmOperationRootActivityInjector(component);
  }
}

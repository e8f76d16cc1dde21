/*
 * Creates the injector for a ConfirmOperationFragment. The cast followed by getClass makes a null
 * or wrong-typed argument throw, and each call returns a new ConfirmOperationFragmentInjector over
 * the stored component.
 */
package app.di;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

public final class ConfirmOperationFragmentSubcomponentFactory implements app.injection.AndroidInjector.Factory {
   public final AppComponent component;

   public ConfirmOperationFragmentSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public app.injection.AndroidInjector create(Object object) {
      ((ConfirmOperationFragment) object).getClass();
      return new ConfirmOperationFragmentInjector(component);
   }
}

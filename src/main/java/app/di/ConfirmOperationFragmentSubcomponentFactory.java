package app.di;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

public final class ConfirmOperationFragmentSubcomponentFactory implements b9.a_2.a_3 {
   public final AppComponent component;

   public ConfirmOperationFragmentSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   /**
    * The cast plus getClass rejects null or wrong targets. The new injector is built from the
    * component alone.
    */
   @Override
   public b9.a_2 a(Object object) {
      ((ConfirmOperationFragment) object).getClass();
      return new ConfirmOperationFragmentInjector(component);
   }
}

package app.di;

import app.ui.qrcode.ShowQrCodeDialog;

public final class ShowQrCodeDialogSubcomponentFactory implements b9.a_2.a_3 {
   public final AppComponent component;

   public ShowQrCodeDialogSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   /**
    * Null or wrong-type targets fail first. The injector gets only the component.
    */
   @Override
   public b9.a_2 a(Object object) {
      ((ShowQrCodeDialog) object).getClass();
      return new ObjectFieldInjector(component);
   }
}

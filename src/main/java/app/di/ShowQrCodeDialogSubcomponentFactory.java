/*
 * Builds the injector for a ShowQrCodeDialog. The cast and getClass call throw on a null or
 * wrong-typed argument, and each call returns a new ObjectFieldInjector over the component.
 */
package app.di;

import app.ui.qrcode.ShowQrCodeDialog;

public final class ShowQrCodeDialogSubcomponentFactory implements app.injection.AndroidInjector.Factory {
   public final AppComponent component;

   public ShowQrCodeDialogSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public app.injection.AndroidInjector create(Object object) {
      ((ShowQrCodeDialog) object).getClass();
      return new ObjectFieldInjector(component);
   }
}

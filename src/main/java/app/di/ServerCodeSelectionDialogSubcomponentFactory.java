/*
 * Accepts only a non-null ServerCodeSelectionDialog, throwing ClassCastException or
 * NullPointerException otherwise. It returns a new ProvidedBindingInjector for the shared
 * component and does not pass the dialog on.
 */
package app.di;

import app.injection.AndroidInjector;
import java.util.Objects;
import ui.servercode.ServerCodeSelectionDialog;

public final class ServerCodeSelectionDialogSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ServerCodeSelectionDialogSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((ServerCodeSelectionDialog) instance);
    return new ProvidedBindingInjector(component);
  }
}

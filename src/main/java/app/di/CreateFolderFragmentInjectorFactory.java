/*
 * Turns a CreateFolderFragment into a new CreateFolderFragmentInjector bound to the shared
 * component, making one injector per create call.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.settings.folder.create.CreateFolderFragment;
import java.util.Objects;

public final class CreateFolderFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CreateFolderFragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // The cast rejects other types with ClassCastException and requireNonNull rejects null. The
    // instance is not kept or passed on.
    Objects.requireNonNull((CreateFolderFragment) instance);
    return new CreateFolderFragmentInjector(component);
  }
}

/*
 * Produces a new EditFolderFragmentInjector for an EditFolderFragment. The cast makes any other
 * type fail with ClassCastException before anything is built, and the injector holds the component
 * rather than the fragment.
 */
package app.di;

import com.pelrodor.android.ui.settings.folder.edit.EditFolderFragment;

public final class EditFolderFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;
    public EditFolderFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        // throws on null
        ((EditFolderFragment) instance).getClass();
        return new EditFolderFragmentInjector(component);
    }
}

/*
 * Validates that the target is a non-null EditTokenFolderFragment, then returns a new
 * EditTokenFolderFragmentInjector built from the shared component.
 */
package app.di;

import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;
import java.util.Objects;

public final class EditTokenFolderFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    public EditTokenFolderFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final app.injection.AndroidInjector create(Object fragment) {
        // Another type raises ClassCastException and null raises NullPointerException; the
        // fragment is not used further, and each call yields a separate injector.
        Objects.requireNonNull((EditTokenFolderFragment) fragment);
        return new EditTokenFolderFragmentInjector(component);
    }
}

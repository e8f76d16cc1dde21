/*
 * Makes a members injector for an AddTokenToFolderFragment. create only type-checks the target,
 * then returns a new AddTokenToFolderMembersInjector on the stored component.
 */
package app.di;

import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;

public final class AddTokenToFolderFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * A target of the wrong type throws ClassCastException; a null one throws
     * NullPointerException.
     */
    @Override
    public final app.injection.AndroidInjector create(Object target) {
        ((AddTokenToFolderFragment) target).getClass();
        return new AddTokenToFolderMembersInjector(appComponent);
    }

    public AddTokenToFolderFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

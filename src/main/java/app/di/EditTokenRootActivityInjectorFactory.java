/*
 * Makes a members injector for an EditTokenRootActivity; each create returns a new
 * EditTokenRootMembersInjector on the stored component.
 */
package app.di;

import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;

public final class EditTokenRootActivityInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * Only a type check: another type throws ClassCastException, and nothing from the target is
     * passed on.
     */
    @Override
    public final app.injection.AndroidInjector create(Object target) {
        ((EditTokenRootActivity) target).getClass();
        return new EditTokenRootMembersInjector(appComponent);
    }

    public EditTokenRootActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

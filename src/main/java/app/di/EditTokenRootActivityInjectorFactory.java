package app.di;

import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;

public final class EditTokenRootActivityInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Fails on a null or non-EditTokenRootActivity target; otherwise ignores it and builds a fresh
     * injector each call.
     */
    @Override
    public final b9.a_2 a(Object target) {
        ((EditTokenRootActivity) target).getClass();
        return new EditTokenRootActivityInjector(appComponent);
    }

    public EditTokenRootActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

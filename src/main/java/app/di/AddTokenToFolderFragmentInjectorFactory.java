package app.di;

import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;

public final class AddTokenToFolderFragmentInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Fails on a null or non-AddTokenToFolderFragment target; otherwise ignores it and builds a
     * fresh injector each call.
     */
    @Override
    public final b9.a_2 a(Object target) {
        ((AddTokenToFolderFragment) target).getClass();
        return new AddTokenToFolderFragmentInjector(appComponent);
    }

    public AddTokenToFolderFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

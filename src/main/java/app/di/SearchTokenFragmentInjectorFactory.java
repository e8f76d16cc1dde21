/*
 * Makes a members injector for a SearchTokenFragment, returning a new SearchTokenMembersInjector
 * on the stored component on each call.
 */
package app.di;

import com.pelrodor.android.ui.search.SearchTokenFragment;

public final class SearchTokenFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The cast only checks the type; a mismatch throws ClassCastException before any injector is
     * made.
     */
    @Override
    public final app.injection.AndroidInjector create(Object target) {
        ((SearchTokenFragment) target).getClass();
        return new SearchTokenMembersInjector(appComponent);
    }

    public SearchTokenFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

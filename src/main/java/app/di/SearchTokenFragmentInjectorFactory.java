package app.di;

import com.pelrodor.android.ui.search.SearchTokenFragment;

public final class SearchTokenFragmentInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Fails on a null or non-SearchTokenFragment target; otherwise ignores it and builds a fresh
     * injector each call.
     */
    @Override
    public final b9.a_2 a(Object target) {
        ((SearchTokenFragment) target).getClass();
        return new SearchTokenFragmentInjector(appComponent);
    }

    public SearchTokenFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

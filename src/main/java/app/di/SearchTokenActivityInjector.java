package app.di;

import com.pelrodor.android.ui.search.root.SearchTokenActivity;

public final class SearchTokenActivityInjector implements b9.a_2 {
    public final AppComponent appComponent;

    /**
     * Sets only androidInjector; a non-SearchTokenActivity target throws ClassCastException, a
     * null one NullPointerException.
     */
    @Override
    public final void a(Object target) {
        ((SearchTokenActivity) target).androidInjector = appComponent.androidInjector();
    }

    public SearchTokenActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

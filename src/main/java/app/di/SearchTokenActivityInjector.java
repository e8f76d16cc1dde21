/*
 * Injects a SearchTokenActivity with the component's injector map and nothing else. A target of
 * another type throws ClassCastException, and a null one throws NullPointerException.
 */
package app.di;

import com.pelrodor.android.ui.search.root.SearchTokenActivity;

public final class SearchTokenActivityInjector implements app.injection.AndroidInjector {
    public final AppComponent appComponent;

    @Override
    public final void inject(Object target) {
        ((SearchTokenActivity) target).androidInjector = appComponent.injectorMap();
    }

    public SearchTokenActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

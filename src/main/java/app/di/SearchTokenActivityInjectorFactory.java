/*
 * Returns injectors for SearchTokenActivity: create() accepts only a non-null instance of that
 * type. Each call returns a new SearchTokenActivityInjector on the stored AppComponent.
 */
package app.di;

import com.pelrodor.android.ui.search.root.SearchTokenActivity;

public final class SearchTokenActivityInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  /**
   * The argument is only checked, never kept. Another type fails the cast with ClassCastException.
   */
  @Override
  public final app.injection.AndroidInjector create(final Object obj) {
    // fails fast on a null instance
    ((SearchTokenActivity) obj).getClass();
    return new SearchTokenActivityInjector(appComponent);
  }

  public SearchTokenActivityInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

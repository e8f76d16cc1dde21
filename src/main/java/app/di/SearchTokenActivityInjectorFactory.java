package app.di;

import com.pelrodor.android.ui.search.root.SearchTokenActivity;

public final class SearchTokenActivityInjectorFactory implements b9.a_2.a_3 {
  public final AppComponent appComponent;

  /**
   * Any argument that is not a SearchTokenActivity throws ClassCastException.
   */
  @Override
  public final b9.a_2 a(final Object obj) {
    // fails fast on a null instance
    ((SearchTokenActivity) obj).getClass();
    // Each call returns a new injector; the activity is checked only, not passed on.
    return new SearchTokenActivityInjector(appComponent);
  }

  public SearchTokenActivityInjectorFactory(final AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

/*
 * Checks that the seed is a TokenListFragment, then returns a new ActivityMembersInjector that is
 * built from the shared AppComponent alone.
 */
package app.di;

import p8.TokenListFragment;

public final class BeCarefulInjectorFactory implements app.injection.AndroidInjector.Factory {
  public final AppComponent appComponent;

  @Override
  public app.injection.AndroidInjector create(Object seedInstance) {
    // Rejects a null seed or one of another type.
    ((TokenListFragment) seedInstance).getClass();
    // After the check the seed is dropped, so the injector receives only the component.
    return new ActivityMembersInjector(appComponent);
  }

  public BeCarefulInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}

/*
 * Injects an EditTokenRootActivity with the component's injector map only; unlike the fragment
 * injectors in this package it sets no view-model factory.
 */
package app.di;

import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;

public final class EditTokenRootMembersInjector implements app.injection.AndroidInjector {
  public final AppComponent component;

  public EditTokenRootMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException here.
    injectEditTokenRootActivity((EditTokenRootActivity) instance);
  }

  private EditTokenRootActivity injectEditTokenRootActivity(EditTokenRootActivity instance) {
    instance.androidInjector = component.injectorMap();
    return instance;
  }
}

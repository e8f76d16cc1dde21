package app.di;

import com.pelrodor.android.ui.token.edit.root.EditTokenRootActivity;

/**
 * Sets only the dependency. Unlike the fragment injectors, it gives this activity no view model
 * factory.
 */
public final class EditTokenRootMembersInjector implements b9.a_2 {
  public final AppComponent component;

  public EditTokenRootMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void a(Object instance) {
    injectEditTokenRootActivity((EditTokenRootActivity) instance);
  }

  private EditTokenRootActivity injectEditTokenRootActivity(EditTokenRootActivity instance) {
    instance.dependency = component.getDependency();
    return instance;
  }
}

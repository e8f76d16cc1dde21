/*
 * Each get() call returns a fresh JustCreatedTokenFragmentSubcomponentBuilder made from
 * component.inject. Callers receive it as Object and must cast it to use it.
 */
package app.di;

import javax.inject.Provider;

public final class JustCreatedTokenFragmentSubcomponentBuilderProvider implements Provider<Object> {
  public final AppComponent component;

  public JustCreatedTokenFragmentSubcomponentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new JustCreatedTokenFragmentSubcomponentBuilder(component.inject);
  }
}

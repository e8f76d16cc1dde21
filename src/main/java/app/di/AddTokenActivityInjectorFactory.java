/*
 * Creates the AddTokenActivityInjector for an AddTokenActivity. The cast rejects any other type
 * with ClassCastException before an injector exists, and the injector keeps only the component.
 */
package app.di;

import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

public final class AddTokenActivityInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;
    public AddTokenActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final app.injection.AndroidInjector create(Object instance) {
        // throws on null
        ((AddTokenActivity) instance).getClass();
        return new AddTokenActivityInjector(component);
    }
}

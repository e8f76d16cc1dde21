package app.di;

import com.pelrodor.android.ui.token.add.root.AddTokenActivity;

public final class AddTokenActivityInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent component;
    public AddTokenActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }
    @Override
    public final b9.a_2 a(Object instance) {
        // throws on null
        ((AddTokenActivity) instance).getClass();
        // Each call returns a new injector over the same component. Any other instance type throws
        // ClassCastException above.
        return new AddTokenActivityInjector(component);
    }
}

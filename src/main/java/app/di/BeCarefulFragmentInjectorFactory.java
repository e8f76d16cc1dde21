package app.di;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

public final class BeCarefulFragmentInjectorFactory implements b9.a_2.a_3 {
    public final AppComponent appComponent;

    /**
     * Fails on a null or non-BeCarefulFragment target; otherwise ignores it and builds a fresh
     * injector each call.
     */
    @Override
    public final b9.a_2 a(Object target) {
        ((BeCarefulFragment) target).getClass();
        return new BeCarefulFragmentInjector(appComponent);
    }

    public BeCarefulFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

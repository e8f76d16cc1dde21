/*
 * Makes a members injector for a BeCarefulFragment, returning a new BeCarefulMembersInjector on
 * the stored component on each call.
 */
package app.di;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

public final class BeCarefulFragmentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent appComponent;

    /**
     * The cast rejects other types with ClassCastException; the target is not kept.
     */
    @Override
    public final app.injection.AndroidInjector create(Object target) {
        ((BeCarefulFragment) target).getClass();
        return new BeCarefulMembersInjector(appComponent);
    }

    public BeCarefulFragmentInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}

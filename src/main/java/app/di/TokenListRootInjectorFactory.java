/*
 * Creates a TokenListRootMembersInjector for a TokenListRootFragment, sharing this factory's
 * AppComponent. A null argument throws NullPointerException and a non-fragment throws
 * ClassCastException before any injector is made.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;
import java.util.Objects;

public final class TokenListRootInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TokenListRootInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((TokenListRootFragment) instance);
        return new TokenListRootMembersInjector(appComponent);
    }
}

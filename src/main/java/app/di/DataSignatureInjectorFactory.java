/*
 * Creates the injector for a DataSignatureGeneratedDialog. create throws NullPointerException for
 * null and ClassCastException for any other type, then returns a new DataSignatureMembersInjector
 * sharing this factory's AppComponent; the instance itself is not passed on.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;
import java.util.Objects;

public final class DataSignatureInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DataSignatureInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((DataSignatureGeneratedDialog) instance);
        return new DataSignatureMembersInjector(appComponent);
    }
}

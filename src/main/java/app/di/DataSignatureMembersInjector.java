/*
 * Injects a DataSignatureGeneratedDialog with a settings repository obtained from the
 * AppComponent's settings repository provider. inject throws ClassCastException for any other
 * type, and nothing is cached, so each call asks the provider again.
 */
package app.di;

import app.injection.AndroidInjector;
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog;

public final class DataSignatureMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DataSignatureMembersInjector(
            AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        DataSignatureGeneratedDialog dataSignatureGeneratedDialog = (DataSignatureGeneratedDialog) instance;
        dataSignatureGeneratedDialog.userSettingsRepository = appComponent.settingsRepositoryProvider.get();
    }
}

/*
 * Builds view models on demand, choosing the type by kind. Each get call fetches a fresh
 * dependency from the wrapped provider and returns a new view model built from it. The two static
 * methods fix kind at 0 or 1.
 */
package p7;

import app.pushtoken.PushTokenStorage;

import app.settings.UserSettingsRepository;

import javax.inject.Provider;

import app.pushtokens.PushTokensViewModel;

public final class ChangeDataSignatureViewModelFactory implements Provider {
    /**
     * 0 builds ChangeDataSignatureMethodViewModel; any other value builds PushTokensViewModel.
     */
    public final int kind;
    public final Provider provider;

    public ChangeDataSignatureViewModelFactory(
            final Provider provider_,
            final int kind
    ) {
        super();

        this.kind = kind;
        this.provider = provider_;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The provider must yield the type this branch casts to, or get throws
                // ClassCastException.
                final UserSettingsRepository userSettingsRepository = (UserSettingsRepository) provider.get();
                return new ChangeDataSignatureMethodViewModel(userSettingsRepository);
            }
            default: {
                final PushTokenStorage pushTokenStorage = (PushTokenStorage) provider.get();
                return new PushTokensViewModel(pushTokenStorage);
            }
        }
    }

    public static ChangeDataSignatureViewModelFactory createViewModel(
            final Provider provider
    ) {
        return new ChangeDataSignatureViewModelFactory(provider, 0);
    }

    public static ChangeDataSignatureViewModelFactory createAlgorithmViewModel(
            final Provider provider
    ) {
        // Kind 1 falls into the default branch, so this factory yields PushTokensViewModel
        // instances.
        return new ChangeDataSignatureViewModelFactory(provider, 1);
    }
}

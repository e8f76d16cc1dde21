package app.entry;

import androidx.lifecycle.w0_2;

import app.fcm.token.PreferenceStore;
import app.settings.UserSettingsRepository;

import w6.SingleLiveEvent;

import w8.EnterAppUseCase;

import x9.Intrinsics;

/**
 * Constructor parameter order (settings, store, use case) is the order SplashViewModel_Factory
 * passes its providers.
 */
public final class SplashViewModel extends w0_2 {
    public final EnterAppUseCase enterAppUseCase;
    public final PreferenceStore cloudMessagesManager;
    public final SingleLiveEvent<SplashDestination> navigationEvents;

    public final UserSettingsRepository userSettingsRepository;

    public SplashViewModel(UserSettingsRepository userSettingsRepository, PreferenceStore cloudMessagesManager, EnterAppUseCase enterAppUseCase) {
        Intrinsics.f(userSettingsRepository, "userSettingsRepository");
        Intrinsics.f(cloudMessagesManager, "cloudMessagesManager");
        Intrinsics.f(enterAppUseCase, "enterAppUseCase");
        this.userSettingsRepository = userSettingsRepository;
        this.cloudMessagesManager = cloudMessagesManager;
        this.enterAppUseCase = enterAppUseCase;
        // Created once per view model. SplashNavigator handles only Onboarding, TokenList and
        // PinRequired values.
        navigationEvents = new SingleLiveEvent<>();
    }
}

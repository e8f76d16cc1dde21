/*
 * View model for the splash screen that keeps the settings repository, token transfer service and
 * enter-app use case it is built with. It also owns an event stream of splash destinations.
 * Construction rejects any null dependency before storing it.
 */
package app.entry;

import androidx.lifecycle.ViewModel;

import app.fcm.token.TokenTransferService;
import app.settings.UserSettingsRepository;

import app.livedata.SingleLiveEvent;

import app.usecase.EnterAppUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewModel extends ViewModel {
    public final EnterAppUseCase enterAppUseCase;
    public final TokenTransferService cloudMessagesManager;
    /**
     * Created empty in the constructor and never replaced, since the field is final.
     */
    public final SingleLiveEvent<SplashDestination> navigationEvents;

    public final UserSettingsRepository userSettingsRepository;

    public SplashViewModel(UserSettingsRepository userSettingsRepository, TokenTransferService cloudMessagesManager, EnterAppUseCase enterAppUseCase) {
        // All three checks run before any field is assigned, so a null argument stops construction
        // before anything is stored.
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        Intrinsics.checkNotNullParameter(cloudMessagesManager, "cloudMessagesManager");
        Intrinsics.checkNotNullParameter(enterAppUseCase, "enterAppUseCase");
        this.userSettingsRepository = userSettingsRepository;
        this.cloudMessagesManager = cloudMessagesManager;
        this.enterAppUseCase = enterAppUseCase;
        navigationEvents = new SingleLiveEvent<>();
    }
}

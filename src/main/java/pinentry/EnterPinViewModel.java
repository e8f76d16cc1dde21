/*
 * Holds PIN-entry state and decides what follows a correct or wrong PIN. Typed digits and
 * biometrics both end in onPinAccepted, which resets the attempt counter, fires successEvent,
 * re-enables the token transfer service and, for app-entry reasons, runs the enter-app use case.
 * onPinRejected records the attempt and either posts how many attempts are left or, at five
 * failures, blocks the user and disables transfers. The screen observes the LiveData fields, and
 * reasonEnterPin must be set before onPinAccepted runs.
 */
package pinentry;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.usecase.EnterAppUseCase;
import app.fcm.token.TokenTransferService;
import app.livedata.SingleLiveEvent;
import app.lanlarel.QuitByShakeService;
import app.settings.UserSettingsRepository;
import app.state.StateSource;

import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import session.FlowStateHolder;

public final class EnterPinViewModel extends ViewModel {
    public final FlowStateHolder appSessionService;
    public final TokenTransferService cloudMessagesManager;
    public final EnterAppUseCase enterAppUseCase;
    public final StateSource enterPinSuccessService;
    /**
     * Set to true when a PIN is accepted; nothing in this class clears it.
     */
    public final AtomicBoolean confirmed = new AtomicBoolean(false);
    public final QuitByShakeService quitByShakeService;
    public final MutableLiveData<BlockedUserUiData> blockedState = new MutableLiveData<>();
    /**
     * Starts from the repository at construction and is set to true here on lockout or by
     * CheckUserBlockedJob.
     */
    public boolean isUserBlocked;
    /**
     * Must be assigned before onPinAccepted, which throws while it is still null.
     */
    public ReasonEnterPin reasonEnterPin;
    public final UserSettingsRepository userSettingsRepository;
    public final MutableLiveData<Boolean> biometryAvailable = new MutableLiveData<>();
    public final MutableLiveData<Integer> attemptsRemaining = new MutableLiveData<>();
    public final SingleLiveEvent<Unit> retryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> successEvent = new SingleLiveEvent<>();

    public EnterPinViewModel(UserSettingsRepository userSettingsRepository, TokenTransferService cloudMessagesManager, StateSource enterPinSuccessService, FlowStateHolder appSessionService, EnterAppUseCase enterAppUseCase, QuitByShakeService quitByShakeService) {
        this.userSettingsRepository = userSettingsRepository;
        this.cloudMessagesManager = cloudMessagesManager;
        this.enterPinSuccessService = enterPinSuccessService;
        this.appSessionService = appSessionService;
        this.enterAppUseCase = enterAppUseCase;
        this.quitByShakeService = quitByShakeService;
        this.isUserBlocked = userSettingsRepository.isUserBlocked();
    }

    public final void onPinAccepted() {
        ReasonEnterPin reasonEnterPin = this.reasonEnterPin;
        if (reasonEnterPin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonEnterPin");
            throw null;
        }
        ReasonEnterPin reasonEnterPin2 = ReasonEnterPin.DELETE_PIN;
        UserSettingsRepository userSettingsRepository = this.userSettingsRepository;
        // Deleting the PIN also clears the stored code and turns off biometric unlock and
        // quit-by-shake.
        if (reasonEnterPin == reasonEnterPin2) {
            userSettingsRepository.clearPincode();
            userSettingsRepository.resetPinAttempts();
            userSettingsRepository.setFaceIdOrTouchIdAllowed(false);
            this.quitByShakeService.disable();
        }
        // Runs for every reason, so the attempt counter starts from zero after any accepted PIN.
        userSettingsRepository.resetPinAttempts();
        this.confirmed.set(true);
        // setValue requires the main thread, so this method must be called there; the biometric
        // callback meets this through the main executor.
        this.successEvent.setValue(Unit.INSTANCE);
        this.cloudMessagesManager.setEnabled(true);
        ReasonEnterPin reasonEnterPin3 = this.reasonEnterPin;
        if (reasonEnterPin3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasonEnterPin");
            throw null;
        }
        // Only ENTER_APP, ENTER_APP_CONFIRM_OPERATION and ENTER_APP_CONFIRM_SESSION run the
        // enter-app use case; every other reason skips it.
        if (reasonEnterPin3 != ReasonEnterPin.ENTER_APP) {
            if (reasonEnterPin3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reasonEnterPin");
                throw null;
            }
            if (reasonEnterPin3 != ReasonEnterPin.ENTER_APP_CONFIRM_OPERATION) {
                if (reasonEnterPin3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reasonEnterPin");
                    throw null;
                }
                if (reasonEnterPin3 == ReasonEnterPin.ENTER_APP_CONFIRM_SESSION) {
                    this.enterAppUseCase.execute();
                }
            } else {
                this.enterAppUseCase.execute();
            }
        } else {
            this.enterAppUseCase.execute();
        }
        // Refreshed last, after the settings and events above have been updated.
        this.enterPinSuccessService.refresh();
    }

    public final void onPinRejected() {
        UserSettingsRepository userSettingsRepository = this.userSettingsRepository;
        userSettingsRepository.recordIncorrectPincodeAttempt(null, true);
        int failedAttempts = userSettingsRepository.getPincodeAttemptCounter();
        // Five failures is the limit: after 3 failures this posts 2 attempts left, and the fifth
        // failure takes the blocking branch below instead.
        if (failedAttempts != 5) {
            this.attemptsRemaining.postValue(5 - failedAttempts);
            return;
        }
        // Unlike attemptsRemaining, blockedState is set synchronously here, so this path must run
        // on the main thread.
        userSettingsRepository.scheduleUserBlocked(true, null, true);
        MutableLiveData<BlockedUserUiData> mutableLiveData = this.blockedState;
        Long remainingBlockTimeMillis = userSettingsRepository.getRemainingBlockTime();
        mutableLiveData.setValue(new BlockedUserUiData(remainingBlockTimeMillis != null ? remainingBlockTimeMillis.longValue() : 0L, true));
        this.isUserBlocked = true;
        // Transfers stay disabled until a later accepted PIN turns them back on in onPinAccepted.
        this.cloudMessagesManager.setEnabled(false);
    }
}

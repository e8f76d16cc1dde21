/*
 * Holds the settings page's collaborators and the state its screen observes: MutableLiveData for
 * lasting values and SingleLiveEvent for one-shot events. Apart from publishing the backup
 * notification state, the class does no work itself. Other code writes its public fields, as
 * DeletingPushTokensSubscription does with hasPushTokens and deletingInProgress. progressCallback
 * turns a RequestSession's start and results into progressEvents values.
 */
package app.settings.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backup.BackupService
import app.fido.convert.CreationOptionsMapper as PushDialogHelper
import app.pushtoken.PushRegistrationService
import app.pushtoken.PushTokenStorage
import app.usecase.RateUsUseCase
import app.request.RequestSession
import app.settings.UserSettingsRepository
import app.tokenhistory.TransferHistorySource
import app.tokens.TokensRepository
import app.livedata.SingleLiveEvent
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.token_push.TokenPushRegistrationData
import kotlinx.coroutines.Job

/**
 * ViewModel of the settings main page.
 */
class SettingsMainViewModel(
    val historyRepository: TransferHistorySource,
    val userSettingsRepository: UserSettingsRepository,
    val tokensRepository: TokensRepository,
    val pushTokensLocalRepository: PushTokenStorage,
    val pushTokenPushService: PushRegistrationService,
    val backupService: BackupService,
    val tokenPushService: PushRegistrationService,
    val rateUsUseCase: RateUsUseCase,
    val context: Application,
) : ViewModel() {

    val navigationEvents = SingleLiveEvent<SettingsNavTarget>()
    val loadingState = MutableLiveData<Boolean>()
    val hasPushTokens = MutableLiveData<Boolean>()
    val badgeCount = MutableLiveData<Int>()
    val toggleState = MutableLiveData<Boolean>()
    val deletingInProgress = MutableLiveData<Boolean>()
    val backupNotificationState = MutableLiveData<BackupUpdatesNotificationViewState?>()

    /**
     * The import alias makes this a CreationOptionsMapper, built here with no arguments.
     */
    val dialogHelper = PushDialogHelper()
    val refreshEvents = SingleLiveEvent<Unit>()
    val countEvents = SingleLiveEvent<Int>()
    val progressEvents = SingleLiveEvent<RequestSession.Status>()
    val firstTimeEvents = SingleLiveEvent<Long>()
    val lastTimeEvents = SingleLiveEvent<Long>()
    val updatedTimeEvents = SingleLiveEvent<Long>()
    val isPasskeyEnabled = MutableLiveData<Boolean>()
    val passkeyOptionsEvents = SingleLiveEvent<PublicKeyCredentialCreationOptions>()
    val passkeyResultEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<Unit>()

    /**
     * Start maps to IN_PROGRESS and each result is forwarded unchanged, so one observer of
     * progressEvents sees both phases.
     */
    val progressCallback = object : RequestSession.Callback {
        override fun onStarted() {
            progressEvents.value = RequestSession.Status.IN_PROGRESS
        }

        override fun onResult(result: RequestSession.Status) {
            progressEvents.value = result
        }
    }

    var isPasskeyFlowActive = false
    var pushRegistrationData: TokenPushRegistrationData? = null
    @JvmField
    var pendingJob: Job? = null
    var progressTracker: RequestSession? = null

    var isDeleting = false

    /** The time-sync session and its callback under the names SettingsMainFragment uses. */
    var nfcTotp: RequestSession?
        get() = progressTracker
        set(value) { progressTracker = value }
    /**
     * Each read returns the same progressCallback object, so both names share one callback.
     */
    val nfcCompletionTokenCallback get() = progressCallback

    // Loads the backup notification state and publishes it to the UI
    suspend fun updateBackupNotificationState() {
        // getBackupIconState suspends, so this method runs only inside a coroutine. Because
        // MutableLiveData.value must be set on the main thread, the caller's dispatcher must be
        // Main.
        val state = backupService.getBackupIconState()
        backupNotificationState.value = state
    }
}

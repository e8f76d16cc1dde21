package app.settings.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backup.BackupService
import app.dialog.PushDialogHelper
import app.pushtoken.PushRegistrationService
import app.pushtoken.PushTokenStorage
import app.rateus.RateUsUseCase
import app.request.RequestSession
import app.settings.UserSettingsRepository
import app.tokenhistory.TransferHistorySource
import app.tokens.TokensRepository
import app.util.SingleLiveEvent
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.token_push.TokenPushRegistrationData
import kotlinx.coroutines.Job

/**
 * ViewModel of the settings main page.
 */
class SettingsMainViewModel(
    private val historyRepository: TransferHistorySource,
    private val userSettingsRepository: UserSettingsRepository,
    private val tokensRepository: TokensRepository,
    val pushTokensLocalRepository: PushTokenStorage,
    val pushTokenPushService: PushRegistrationService,
    private val backupService: BackupService,
    private val tokenPushService: PushRegistrationService,
    private val rateUsUseCase: RateUsUseCase,
    private val context: Application,
) : ViewModel() {

    val navigationEvents = SingleLiveEvent<SettingsNavTarget>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Recomputed from local push token storage each time a deletion finishes.
     */
    val hasPushTokens = MutableLiveData<Boolean>()
    val badgeCount = MutableLiveData<Int>()
    val toggleState = MutableLiveData<Boolean>()
    /**
     * Driven by DeletingPushTokensSubscription: true while a deletion runs, false only after
     * hasPushTokens has been refreshed.
     */
    val deletingInProgress = MutableLiveData<Boolean>()
    val backupNotificationState = MutableLiveData<BackupUpdatesNotificationViewState?>()

    private val dialogHelper = PushDialogHelper()
    private val refreshEvents = SingleLiveEvent<Unit>()
    private val countEvents = SingleLiveEvent<Int>()
    private val progressEvents = SingleLiveEvent<RequestSession.Status>()
    private val firstTimeEvents = SingleLiveEvent<Long>()
    private val lastTimeEvents = SingleLiveEvent<Long>()
    private val updatedTimeEvents = SingleLiveEvent<Long>()
    private val isPasskeyEnabled = MutableLiveData<Boolean>()
    private val passkeyOptionsEvents = SingleLiveEvent<PublicKeyCredentialCreationOptions>()
    private val passkeyResultEvents = SingleLiveEvent<Unit>()
    private val errorEvents = SingleLiveEvent<Unit>()

    /**
     * Turns request session callbacks into progressEvents: onStarted always reports IN_PROGRESS,
     * and onResult forwards the final status unchanged. Both assign value directly, so callbacks
     * must arrive on the main thread.
     */
    private val progressCallback = object : RequestSession.Callback {
        override fun onStarted() {
            progressEvents.value = RequestSession.Status.IN_PROGRESS
        }

        override fun onResult(result: RequestSession.Status) {
            progressEvents.value = result
        }
    }

    private var isPasskeyFlowActive = false
    private var pushRegistrationData: TokenPushRegistrationData? = null
    private var pendingJob: Job? = null
    private var progressTracker: RequestSession? = null

    private var isDeleting = false

    // Loads the backup notification state and publishes it to the UI
    private suspend fun updateBackupNotificationState() {
        val state = backupService.getNotificationViewState()
        // Assigns value directly, so this must resume on the main thread; LiveData throws when
        // setValue runs on another thread.
        backupNotificationState.value = state
    }
}

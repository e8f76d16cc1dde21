/*
 * Holds the shared state of the token list screen: its repositories and services, LiveData for
 * categories, tabs and token status, and one-shot events that the top-level functions in this
 * package fill. parseNewToken stores pushRegistrationData, and finishPublicKeyRegistration reads
 * it and then clears it. Both functions report their outcome through the event fields.
 * refreshCategories recomputes the category and tab state. fetchCategoriesAndRestartTimer runs it,
 * then clears the updater's tokens and reloads them from the repository.
 */
package ui.token.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.BackupService
import app.categories.CategoriesRepository
import app.fido.convert.CreationOptionsMapper
import app.pushtoken.PushRegistrationService
import app.sync.TokenRepository
import app.tokens.TokensRepository
import app.pushtoken.PushTokenStorage
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.pelrodor.android.repositories.categories.CategoryData
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.service.token_push.TokenPushRegistrationData
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent

class TokenListRootViewModel(
    @JvmField val tokensRepository: TokensRepository,
    val pushTokensLocalRepository: PushTokenStorage,
    val categoriesRepository: CategoriesRepository,
    val tokenUpdaterService: TokenRepository,
    val tokenPushService: PushRegistrationService,
    val backupService: BackupService,
) : ViewModel() {

    val credentialOptionsMapper = CreationOptionsMapper()
    /**
     * Set by parseNewToken and cleared by finishPublicKeyRegistration on success or failure, so it
     * is null between registrations.
     */
    var pushRegistrationData: TokenPushRegistrationData? = null

    @JvmField var timerJob: Job? = null
    var restartPending: Boolean = false
    var isUpdating: Boolean = false

    val categories = MutableLiveData<List<CategoryData>>()
    val showTabs = MutableLiveData(false)
    val hasError = MutableLiveData(false)
    val hasTokens = MutableLiveData<Boolean>()
    val backupNotificationState = MutableLiveData<BackupUpdatesNotificationViewState?>()
    val isRegistrationInProgress = MutableLiveData<Boolean>()
    val selectedTokenId = SingleLiveEvent<Long>()
    val isLoadingToken = MutableLiveData(false)
    val tokenAddedEvent = SingleLiveEvent<Unit?>()
    val parsedTokenId = SingleLiveEvent<Long?>()
    val tokenWaitSeconds = SingleLiveEvent<Int?>()
    val registrationSucceededEvent = SingleLiveEvent<Unit?>()
    val tokenItemClickEvent = SingleLiveEvent<TokenDataUi?>()
    /** The token whose QR code shows once the PIN is entered. */
    @JvmField var qrItem: TokenDataUi? = null


    val publicKeyCredentialOptions = SingleLiveEvent<PublicKeyCredentialCreationOptions?>()

    /**
     * Pushes every stored token, not only the visible ones, into the updater and replaces what it
     * held.
     */
    suspend fun updateTokenCategories() {
        val items = tokensRepository.getAllTokens()
        tokenUpdaterService.replaceTokens(items)
    }

    suspend fun refreshCategories() {
        val tokens = tokensRepository.getAllVisibleTokens()
        hasTokens.value = tokens.isNotEmpty()
        // With no visible tokens, the tabs are hidden and the categories are emptied, but
        // refreshTokens still runs before the return.
        if (tokens.isEmpty()) {
            showTabs.value = false
            categories.value = emptyList()
            tokensRepository.refreshTokens()
            return
        }

        val cats = categoriesRepository.getDelayedDeletingCategories()
        // only the single default category means there is nothing to choose from
        showTabs.value = !(cats.size == 1 && cats[0].name == "Common")
        categories.value = categoriesRepository.getDelayedDeletingCategories()
        tokensRepository.refreshTokens()
    }

    fun fetchCategoriesAndRestartTimer() {
        // Dispatchers.Main keeps the LiveData value setters in refreshCategories on the main
        // thread, which setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            refreshCategories()
            tokenUpdaterService.clearTokens()
            // The tokens are cleared first, and after 200 ms updateTokenCategories reloads the
            // full set.
            delay(200)
            updateTokenCategories()
        }
    }

}

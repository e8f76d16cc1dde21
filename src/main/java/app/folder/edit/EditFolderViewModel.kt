package app.folder.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRepository
import app.strings.StringProvider
import app.tokens.TokensRepository
import com.pelrodor.android.R
import kotlinx.coroutines.launch

/**
 * Renames an existing folder and manages unlinking tokens from it.
 */
class EditFolderViewModel(
    val categoriesRepository: CategoriesRepository,
    val tokensRepository: TokensRepository,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /** Folder being edited. */
    var categoryId: Long? = null

    /** Current folder name. */
    val folderName = MutableLiveData<String>()

    /** Tokens in the folder. */
    val tokenItems = MutableLiveData<List<EditFolderTokenDataUi>>()

    /** Latest value of the token-unlink timer. */
    val unlinkTimer = MutableLiveData<Long>()

    /** Current (untrimmed) text of the folder-name field. */
    var nameInput = ""

    /**
     * An empty string means the name is valid.
     */
    val nameError = MutableLiveData<String>()
    val saveEnabled = MutableLiveData(false)

    /** Names of the other folders, used to reject duplicates. */
    val existingNames = mutableSetOf<String>()

    /** Fires once the rename is saved. */
    val doneEvent = MutableLiveData<Unit>()

    /** Loads the folder name, caches other folder names, and loads tokens. */
    fun init(categoryId: Long) {
        // Each call starts another load; nothing cancels an earlier one.
        viewModelScope.launch {
            InitSuspend(categoryId)
        }
    }

    /** Reloads the folder name and its tokens. */
    fun fetchFolder() {
        viewModelScope.launch {
            FetchFolderSuspend(this@EditFolderViewModel)
        }
    }

    /** Saves the trimmed name for the folder. */
    fun onDoneClicked() {
        viewModelScope.launch {
            OnDoneClickedSuspend(this@EditFolderViewModel)
        }
    }

    /** Reloads tokens whenever the token store reports a completed load, until the caller's scope ends. */
    suspend fun subscribeOnFetchTokens() {
        SubscribeTokensSuspend(this@EditFolderViewModel)
    }

    /** Forwards the unlink timer to [unlinkTimer] until the caller's scope ends. */
    suspend fun subscribeOnUnlinkTokenTimer() {
        SubscribeUnlinkTimerSuspend(this@EditFolderViewModel)
    }

    /** Unlinks the given token from the folder and reloads the tokens. */
    fun unlinkTokenDelayed(tokenId: Long) {
        viewModelScope.launch {
            UnlinkTokenDelayedSuspend(tokenId)
        }
    }

    /** Validates the field, posting the error text to [nameError]. */
    fun validateName(): Boolean {
        // The length check uses the trimmed text: "  ab " fails, "abc" passes.
        val code = when {
            nameInput.trim().length < VALIDATION_ERROR_THRESHOLD ->
                R.string.folderNameFieldValidationErrorTooShort
            !existingNames.contains(nameInput.trim()) -> {
                // postValue delivers on the main thread later, so it can be called from any
                // thread.
                nameError.postValue("")
                return true
            }
            else -> R.string.folderNameFieldValidationErrorAlreadyExists
        }
        nameError.postValue(stringProvider.getString(code))
        return false
    }

    /** Loads tokens of this folder as UI items, prefixed with the issuer unless it is blank. */
    suspend fun loadTokenItems(): List<EditFolderTokenDataUi> {
        // categoryId must be set before any caller reaches this.
        return tokensRepository.getTokensByCategory(categoryId!!)
            .map {
                val name = if (it.issuer.isNullOrBlank()) {
                    it.tokenName
                } else {
                    // Issuer "Bank", token "Mail" gives "Bank: Mail"; a null or blank issuer gives
                    // "Mail".
                    it.issuer + ": " + it.tokenName
                }
                EditFolderTokenDataUi(it, name)
            }
    }

    /**
     * Names of 3 or more characters after trimming pass the length check.
     */
    private companion object {
        /** Minimum length of a folder name. */
        const val VALIDATION_ERROR_THRESHOLD = 3
    }
}

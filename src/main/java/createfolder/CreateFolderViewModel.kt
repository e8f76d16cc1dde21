package createfolder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRepository
import app.livedata.SingleLiveEvent
import app.strings.StringProvider
import com.pelrodor.android.R
import kotlinx.coroutines.launch
import u7.createFolderFromInput
import u7.loadFolderNames

/**
 * Creates a folder: checks the typed name against the length rule and the existing folder names,
 * then stores it and reports the new folder's id.
 */
class CreateFolderViewModel(
    val categoriesRepository: CategoriesRepository,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /** Text of the name field as typed. */
    var folderNameInput = ""

    /** Names of the existing folders. */
    val folderNames = mutableListOf<String>()

    /** Id of the folder created by [onSave]. */
    val createdFolderId = MutableLiveData<Long?>()

    /** Error text of the name field; empty while the name is valid. */
    val nameError = MutableLiveData<String>()

    val saveEnabled = MutableLiveData(false)

    /** Fires with the new folder's id once it is stored. */
    val doneEvent = SingleLiveEvent<Long?>()

    suspend fun init() {
        loadFolderNames()
    }

    fun setCategoryName(context: Context, name: String) {
        folderNameInput = name
        val error = when {
            name.trim().length < MIN_NAME_LENGTH -> stringProvider.getString(R.string.folderNameFieldValidationErrorTooShort)
            folderNames.contains(name.trim()) -> stringProvider.getString(R.string.folderNameFieldValidationErrorAlreadyExists)
            else -> ""
        }
        nameError.value = error
        saveEnabled.value = error.isEmpty()
    }

    fun onSave() {
        if (saveEnabled.value != true) return
        viewModelScope.launch {
            createFolderFromInput()
            doneEvent.value = createdFolderId.value
        }
    }

    private companion object {
        const val MIN_NAME_LENGTH = 3
    }
}

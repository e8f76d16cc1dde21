/*
 * Holds LiveData state for the screen shown after a token is created, filled by the fetchToken and
 * updateToken extension functions. fetchToken sets currentToken and posts values here. updateToken
 * later reads emojis and category back from these holders, so it depends on those posted values
 * having arrived. The SingleLiveEvent fields carry one-shot signals such as tokenUpdatedEvent.
 */
package app.tokenadd.justcreated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.categories.CategoriesRepository
import app.emoji.EmojiSource
import app.livedata.SingleLiveEvent
import app.usecase.RateUsUseCase
import app.tokens.TokensRepository

import com.pelrodor.android.repositories.categories.CategoryData
import com.pelrodor.android.repositories.tokens.TokenData

class JustCreatedTokenViewModel(
    val tokensRepository: TokensRepository,
    val categoriesRepository: CategoriesRepository,
    val emojiRepository: EmojiSource,
    val rateUsUseCase: RateUsUseCase
) : ViewModel() {

    @JvmField val category = MutableLiveData<CategoryData>()
    @JvmField val tokenName = MutableLiveData<String>()
    val emojis = MutableLiveData<List<String>>()
    val emojiPosition = MutableLiveData<Int>()
    val tokenUpdatedEvent = SingleLiveEvent<Unit>()
    @JvmField val loading = MutableLiveData<Boolean>()
    val showRateUs = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Unit>()

    /**
     * Stays null until fetchToken finds the token, and fetchToken posts nothing when the lookup
     * returns null.
     */
    var currentToken: TokenData? = null
    var selectedEmojiIndex = -1

    var isTokenSaved = false

    /** Counts the user's entries into the app, for the rate-us prompt. */
    val launchCounter get() = rateUsUseCase

    internal suspend fun loadCategory(categoryId: Long?) {
        // A missing id or an unknown category leaves category unchanged rather than clearing it.
        if (categoryId == null) return
        val categoryData = categoriesRepository.getCategory(categoryId)
        if (categoryData != null) {
            category.postValue(categoryData)
        }
    }

    companion object {
        /** Static form of loadCategory, which GetFolderContinuation resumes. */
        @JvmStatic
        suspend fun getFolder(viewModel: JustCreatedTokenViewModel, categoryId: Long?) = viewModel.loadCategory(categoryId)
    }
}

/*
 * Backs a token search screen: it builds a grouped list of category headers and tokens, filters it
 * by a lowercase substring match and publishes the result through searchResults. refreshTokens
 * rebuilds allItems on the IO dispatcher and applies it on the main thread, and loadInitialData
 * starts that rebuild from the repository's deletion and token-change flows. search recomputes
 * matchedTokenIds from allItems, and updateTokens then keeps the matched tokens plus the headers
 * that still have a token after them. Token sync and delayed deletion go to the repositories
 * inherited from BaseTokenListViewModel.
 */
package com.pelrodor.android.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRepository
import com.pelrodor.android.repositories.tokens.TokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.settings.UserSettingsRepository
import app.strings.StringProvider
import app.sync.TokenRepository
import app.tokenhistory.TransferHistorySource
import app.tokens.list.BaseTokenListViewModel
import app.tokens.TokensRepository
import java.util.Locale

class SearchTokenViewModel(
    tokensRepository: TokensRepository,
    tokenUpdaterService: TokenRepository,
    historyRepository: TransferHistorySource,
    context: Application,
    private val categoriesRepository: CategoriesRepository,
    stringProvider: StringProvider,
    userSettingsRepository: UserSettingsRepository
) : BaseTokenListViewModel(
    tokensRepository,
    tokenUpdaterService,
    userSettingsRepository,
    historyRepository,
    stringProvider,
    context
) {
    /**
     * Stored lowercased with Locale.ROOT, the same way token fields are lowercased before
     * comparison.
     */
    var searchText = ""
    /**
     * Filled only by search; refreshTokens does not recompute it, so a rebuilt allItems is
     * filtered against these ids until search runs again.
     */
    val matchedTokenIds = mutableSetOf<Long>()
    /**
     * Unfiltered headers and tokens from buildSearchItems, assigned only on the main thread.
     */
    var allItems: List<TokenSearchData> = listOf()

    val searchResults = MutableLiveData<List<TokenSearchData>>()
    /**
     * Signals a blank query, because updateTokens then leaves searchResults unchanged.
     */
    val isSearchTextEmpty = MutableLiveData(true)
    val isLoading = MutableLiveData(false)
    val remainTime = MutableLiveData<Long>()

    override fun loadInitialData(scope: CoroutineScope) {
        scope.launch {
            tokensRepository.getDeletingFlow().collect { time ->
                remainTime.value = time
                // Every emission updates remainTime, but a rebuild happens only above 4980 or at
                // 0; a null emission throws at the !!.
                if (time!! > 4980L || time == 0L) {
                    refreshTokens()
                }
            }
        }

        scope.launch {
            // Any non-null change emission triggers a full rebuild.
            tokensRepository.getTokenFlow().collect { changeState ->
                if (changeState != null) {
                    refreshTokens()
                }
            }
        }
        super.loadInitialData(scope)
    }

    override fun updateTokens() {
        // With a blank query nothing is posted, so searchResults keeps its previous list.
        if (searchText.isBlank()) return

        // Keeps every header and each token whose id matched; an item with neither a token nor a
        // name is dropped here.
        val filtered = allItems.filter { item ->
            item.categoryName?.isNotBlank() == true || matchedTokenIds.contains(item.tokenDataUi?.tokenData?.id)
        }

        val items = mutableListOf<TokenSearchData>()
        // A header survives only if a token follows it, e.g. filtered [A, B, t1, C] drops A
        // (followed by header B) and C (last), giving [B, t1].
        filtered.forEachIndexed { index, item ->
            val tokenDataUi = item.tokenDataUi
            val updatedItem = if (tokenDataUi != null) {
                // Tokens are rebuilt through refreshUiModel instead of being reused as stored in
                // allItems.
                TokenSearchData(refreshUiModel(tokenDataUi), null)
            } else {
                val categoryName = item.categoryName
                // a category header is dropped when no token follows it
                if (categoryName != null && index != filtered.size - 1 && filtered[index + 1].categoryName != null ||
                    categoryName != null && index == filtered.size - 1
                )
                    null
                else
                    TokenSearchData(null, categoryName ?: "")
            }
            updatedItem?.let { items.add(it) }
        }
        // postValue delivers on the main thread asynchronously, so observers see the list after
        // this call returns.
        searchResults.postValue(items)
    }

    fun search(searchText: String) {
        this.searchText = searchText.lowercase(Locale.ROOT)
        matchedTokenIds.clear()
        if (this.searchText.isBlank()) {
            isSearchTextEmpty.value = true
        } else {
            isSearchTextEmpty.value = false
            matchedTokenIds.addAll(
                allItems.filter { item ->
                    val tokenDataUi = item.tokenDataUi
                    // Matches the query as a substring of the lowercased name, issuer or
                    // additionalInfo; the blank checks skip null or empty fields, and && binds
                    // tighter than ||.
                    tokenDataUi != null && (
                        tokenDataUi.tokenData.tokenName.lowercase(Locale.ROOT).contains(this.searchText) ||
                            !tokenDataUi.tokenData.issuer.isNullOrBlank() &&
                            tokenDataUi.tokenData.issuer.lowercase(Locale.ROOT).contains(this.searchText) ||
                            !tokenDataUi.tokenData.additionalInfo.isNullOrBlank() &&
                            tokenDataUi.tokenData.additionalInfo.lowercase(Locale.ROOT).contains(this.searchText)
                        )
                }
                    .map { it.tokenDataUi!!.tokenData.id }
            )
        }
        // Also runs for a blank query, where it returns at once.
        updateTokens()
    }

    fun refreshTokens() {
        // Loading and sync run off the main thread; only the finished list is applied on Main.
        viewModelScope.launch(Dispatchers.IO) {
            val items = buildSearchItems()
            // Runs before the switch back, so allItems changes only after replaceTokens returns.
            syncTokens()
            withContext(Dispatchers.Main) {
                // Keeping this assignment on Main puts allItems and updateTokens on the same
                // thread as search.
                allItems = items
                updateTokens()
            }
        }
    }

    /** "Undo" on the deleted-token banner: the token stays. */
    fun undoDeletingDelayedToken() = tokensRepository.undoDeletingDelayedToken()

    fun deleteDelayedDeletingToken() {
        // Launched in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            tokensRepository.deleteDelayedDeletingToken(tokenUpdaterService)
        }
    }

    suspend fun syncTokens() {
        // Sends all tokens, not only the visible ones, to replaceTokens.
        tokenUpdaterService.replaceTokens(tokensRepository.getAllTokens())
    }

    suspend fun buildSearchItems(): List<TokenSearchData> {
        // Visible tokens go last, with no header of their own.
        val commonTokens = tokensRepository.getVisibleTokens().toSearchItems()
        val otherData = arrayListOf<TokenSearchData>()

        // The category named Common is skipped, and every remaining category needs a non-null id.
        categoriesRepository.getDelayedDeletingCategories().filterNot { it.name == "Common" }
            .forEach { categoryData ->
                val tokens = tokensRepository.getTokensByCategory(categoryData.id!!).toSearchItems()
                // A category with no tokens adds no header.
                if (tokens.isNotEmpty()) {
                    otherData.add(TokenSearchData(null, categoryData.name))
                    otherData.addAll(tokens)
                }
            }
        // For example, category A with a1, a2, category B with none, and visible tokens v1, v2
        // give [A, a1, a2, v1, v2].
        return otherData + commonTokens
    }

    private fun List<TokenData>.toSearchItems(): ArrayList<TokenSearchData> {
        // Maps each token through toUiModel into a new mutable list.
        return arrayListOf<TokenSearchData>().also { 
            it.addAll(
                this.map { token ->
                    TokenSearchData(toUiModel(token), null)
                }
            )
        }
    }
}

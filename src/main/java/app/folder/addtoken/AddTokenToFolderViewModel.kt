/*
 * Holds the state of a screen that chooses which tokens belong to one folder, and rebuilds a flat
 * list of headers and token cells from the repositories. The selection lives in selectedTokenIds,
 * and every change rebuilds the list through buildItems. That method reads the selection both to
 * place each token and, via toCellData, to set its checked flag. folderId must be set before any
 * build or save, because it is dereferenced with !!.
 */
package app.folder.addtoken

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.categories.CategoriesRepository
import app.strings.StringProvider
import app.tokens.TokensRepository
import com.pelrodor.android.R
import com.pelrodor.android.repositories.categories.CategoryData
import com.pelrodor.android.repositories.tokens.TokenData

class AddTokenToFolderViewModel(
    val categoriesRepository: CategoriesRepository,
    val tokensRepository: TokensRepository,
    private val stringProvider: StringProvider
) : ViewModel() {
    /**
     * Null until assigned; buildItems and onDoneClicked throw if it is still null.
     */
    var folderId: Long? = null
    /**
     * Filled and filtered on the first build, then reused by every later build.
     */
    var cachedCategories: ArrayList<CategoryData>? = null

    val categoryName = MutableLiveData<String>()
    @JvmField
    val tokenItems = MutableLiveData<List<FolderCellDataUi>>()
    val doneEvent = MutableLiveData<Unit>()
    val hasChanges = MutableLiveData<Boolean>()

    /**
     * Insertion-ordered ids of checked tokens, shared by every build and by toCellData.
     */
    val selectedTokenIds = LinkedHashSet<Long>()
    /**
     * Tokens of each other category, fetched once per category and reused across rebuilds; the
     * folder's own tokens and the visible tokens are fetched again on every build.
     */
    private val tokensByCategory = LinkedHashMap<Long?, List<TokenData>>()
    var initialTokenIds = emptySet<Long>()

    /**
     * Builds the list items: unselected tokens of the other folders grouped under their folder name,
     * then unselected tokens without a folder, then all selected tokens.
     * With [includeAll] the tokens currently in this folder become the selection and its initial state.
     */
    suspend fun buildItems(includeAll: Boolean): List<FolderCellDataUi> {
        val otherFolderItems = ArrayList<FolderCellDataUi>()
        val unselectedItems = ArrayList<FolderCellDataUi>()
        val folderTokens = tokensRepository.getTokensByCategory(folderId!!)
        // The selection must be filled before the mapping below, since toCellData reads it to mark
        // cells checked.
        if (includeAll) {
            for (token in folderTokens) {
                selectedTokenIds.add(token.id)
            }
            initialTokenIds = selectedTokenIds.toSet()
        }
        // An unchecked folder token goes to unselectedItems, so it reappears under the no-folder
        // header; e.g. folder {1,2} with 2 unchecked yields [..., header, 2, free tokens..., 1].
        val selectedItems = folderTokens.mapNotNull { token ->
            val item = toCellData(token)
            if (!selectedTokenIds.contains(token.id)) {
                unselectedItems.add(item)
                null
            } else {
                item
            }
        }.toMutableList()

        if (cachedCategories == null) {
            cachedCategories = categoriesRepository.getDelayedDeletingCategories()
                .filterTo(ArrayList()) { it.name != "Common" && it.id != folderId }
        }
        for (category in cachedCategories!!) {
            val tokens = if (tokensByCategory[category.id] == null) {
                tokensRepository.getTokensByCategory(category.id!!).also {
                    tokensByCategory[category.id] = it
                }
            } else {
                tokensByCategory[category.id]
            }
            val categoryItems = tokens!!.mapNotNull { token ->
                val item = toCellData(token)
                if (selectedTokenIds.contains(token.id)) {
                    selectedItems.add(item)
                    null
                } else {
                    item
                }
            }
            // A category whose tokens are all selected gets no header at all.
            if (categoryItems.isNotEmpty()) {
                otherFolderItems.add(FolderCellDataUi(category.name, null))
                otherFolderItems.addAll(categoryItems)
            }
        }

        val freeItems = tokensRepository.getVisibleTokens().mapNotNull { token ->
            val item = toCellData(token)
            if (selectedTokenIds.contains(token.id)) {
                selectedItems.add(item)
                null
            } else {
                item
            }
        }
        // The header is added when either free tokens or deselected folder tokens exist, and index
        // 0 puts it ahead of both.
        if (freeItems.isNotEmpty() || unselectedItems.isNotEmpty()) {
            val header = stringProvider.getString(R.string.editFolderTokensWithoutFolder)
            unselectedItems.add(0, FolderCellDataUi(header, null))
            unselectedItems.addAll(freeItems)
        }
        // Selected items come last, ordered as folder tokens, then other categories' tokens, then
        // free tokens.
        return otherFolderItems + (unselectedItems + selectedItems)
    }

    fun toCellData(token: TokenData): FolderCellDataUi {
        // A null or blank issuer shows only the token name; otherwise the cell reads "issuer:
        // name".
        val tokenUiName = if (token.issuer.isNullOrBlank()) token.tokenName else token.issuer + ": " + token.tokenName
        val cell = FolderCellDataUi.TokenCellUi(selectedTokenIds.contains(token.id), token, tokenUiName)
        return FolderCellDataUi(null, cell)
    }

    companion object {
        /** The static form FetchTokenListContinuation (Java) resumes: builds the list items. */
        @JvmStatic
        suspend fun fetchTokenList(viewModel: AddTokenToFolderViewModel, includeAll: Boolean) = viewModel.buildItems(includeAll)
    }
}

/*
 * Looks up the token's category by id and posts it to categoryLiveData. A null categoryId or a
 * category that is not found leaves the live data unchanged.
 */
package app.tokenedit

import com.pelrodor.android.repositories.tokens.TokenData
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel

class InitCategoryCoroutine(
    private val viewModel: EditTokenViewModel,
    private val tokenData: TokenData
) {

    suspend operator fun invoke() {
        tokenData.categoryId?.run {
            val foundCategory = viewModel.categoryRepository.getCategory(this)
            if (foundCategory != null)
                viewModel.categoryLiveData.postValue(foundCategory)
        }
    }

}

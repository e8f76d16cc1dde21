/*
 * Posts the token's category as the selected folder, or null when it has no category id.
 */
package token.folder

import com.pelrodor.android.repositories.tokens.TokenData

internal suspend fun EditTokenFolderViewModel.fetchCategoryData(tokenData: TokenData) {
    selectedFolder.postValue(tokenData.categoryId?.let { repository.getCategory(it) })
}

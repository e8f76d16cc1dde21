/*
 * Pairs a token's data with the label shown for it in the folder's token list.
 */
package app.folder.edit

import com.pelrodor.android.repositories.tokens.TokenData

data class EditFolderTokenDataUi(
    val tokenData: TokenData,
    val tokenName: String,
)

/*
 * Declares the token store's contract. Codes are cached per token id as TokenTimeData, under the
 * PendingCallback alias. Shared flows announce deletes, unlinks, edit mode and token changes. The
 * rest covers creating, importing, reading, reordering and moving tokens, plus a delayed delete
 * and unlink that each have an undo call. The file also holds the result type of an
 * otpauth-migration import and a helper that truncates text.
 */
package app.tokens

import android.net.Uri
import app.database.AccountContract.HashAlgorithm
import app.database.AccountContract.OutputSize
import app.database.AccountContract.TokenType
import app.folder.addtoken.FolderCellDataUi.TokenCellUi
import app.sync.TokenRepository
import com.pelrodor.android.repositories.tokens.TokenData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The token store (TokensRepositoryImpl): reads and writes tokens through the content provider and
 * keeps the cached codes, edit mode and the delayed delete and unlink.
 */
interface TokensRepository {
    /**
     * Returns null when no code is cached for this token id.
     */
    fun getOtp(id: Long): PendingCallback?
    fun putOtp(id: Long, callback: PendingCallback)
    fun removePendingCallback(id: Long)
    /**
     * These flows are MutableSharedFlow, so any caller can emit as well as collect.
     */
    fun getDeletingFlow(): MutableSharedFlow<Long?>
    fun getEditModeFlow(): MutableSharedFlow<Boolean>
    fun getUnlinkingFlow(): MutableSharedFlow<Long?>
    /**
     * The list's change-the-order menu action calls this with true.
     */
    fun setEditModeStatus(enabled: Boolean)
    fun isEditMode(): Boolean
    fun getTokenFlow(): MutableSharedFlow<Any?>
    fun refreshTokens()
    fun getVisibleTokens(): ArrayList<TokenData>
    fun getAllVisibleTokens(): ArrayList<TokenData>
    fun getTokensByCategory(categoryId: Long): ArrayList<TokenData>
    fun getToken(id: Long): TokenData?
    fun getTokenNames(): ArrayList<String>
    fun updateToken(tokenData: TokenData)
    fun incrementCounter(tokenId: Long)
    suspend fun createToken(tokenName: String, secretSeed: String, tokenType: TokenType, outputSize: OutputSize, period: Long?, issuer: String?, additionalInfo: String?, emojiCode: String, counter: Int?, hashAlgorithm: HashAlgorithm?): Long
    fun parseTokenUri(tokenUri: Uri): TokenData
    suspend fun saveTokenByUri(tokenUri: Uri): Long?
    suspend fun saveTokenByUriGoogleAuth(googleUri: Uri): TokenParseResult
    /**
     * Callers pass the view model's tokenUpdaterService here as the sync TokenRepository.
     */
    suspend fun deleteDelayedDeletingToken(tokenRepository: TokenRepository)
    fun undoDeletingDelayedToken()
    suspend fun getTokensAfterPending(): ArrayList<TokenData>
    fun deleteAllTokens()
    fun reassignCategoryTokens(categoryId: Long, list: ArrayList<TokenCellUi>)
    fun reorderTokens(categoryId: Long?, list: ArrayList<TokenData>)
    /**
     * BeCarefulViewModel waits for this suspend call to return before it sets closeEvent. The
     * screen therefore closes only after the call finishes.
     */
    suspend fun deleteTokenDelayed(id: Long, tokenRepository: TokenRepository)
    fun moveTokenToCategory(categoryId: Long?, tokenId: Long)
    suspend fun unlinkTokenDelayed(tokenId: Long)
    fun unlinkDelayedUnlinkingToken()
    fun undoUnlinkingDelayedToken()
    suspend fun getTokensByCategoryForLinkingToken(categoryId: Long): List<TokenData>
    fun getAllTokens(): ArrayList<TokenData>
}

/** What an otpauth-migration import gave: the count of tokens and, for exactly one, its new id. */
data class TokenParseResult(val waitSeconds: Int, val tokenId: Long?)

/** The first length characters of text. */
fun truncateString(length: Int, text: String): String = text.take(length)

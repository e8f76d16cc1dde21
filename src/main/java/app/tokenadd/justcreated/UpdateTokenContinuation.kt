/*
 * Saves the user's emoji and category choices into the token and then signals completion.
 * UpdateTokenContinuation lets callers run that work as a coroutine block.
 */
package app.tokenadd.justcreated

import com.pelrodor.android.repositories.tokens.TokenData

internal suspend fun JustCreatedTokenViewModel.updateToken(
    selectedEmojiIndex: Int,
    currentToken: TokenData
) {
    // Throws if emojis was never posted or if the index is outside the list.
    val selectedEmoji = emojis.value!![selectedEmojiIndex]

    // With no category chosen, no move happens and the token is saved with a null category.
    category.value?.id?.let { tokensRepository.moveTokenToCategory(it, currentToken.id) }

    // Copies every other field unchanged, trimming only the name, issuer and additional info.
    val token = TokenData(
        currentToken.id,
        currentToken.tokenName.trim(),
        currentToken.secret,
        currentToken.counter,
        currentToken.dbAlgorithm,
        currentToken.outputSize,
        currentToken.period,
        currentToken.tokenType,
        currentToken.issuer?.trim(),
        currentToken.additionalInfo?.trim(),
        category.value?.id,
        selectedEmoji
    )

    tokensRepository.updateToken(token)
    tokenUpdatedEvent.postValue(Unit)
}

/** updateToken as a coroutine block that Java callers can launch (the just-created screen's continue button). */
class UpdateTokenContinuation(
    private val viewModel: JustCreatedTokenViewModel,
    private val selectedEmojiIndex: Int,
    private val currentToken: TokenData,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateToken(selectedEmojiIndex, currentToken)
}

/*
 * Loads a token by id and publishes its name, category, emoji list and emoji position to the view
 * model.
 */
package app.tokenadd.justcreated

internal suspend fun JustCreatedTokenViewModel.fetchToken(tokenId: Long) {
    currentToken = tokensRepository.getToken(tokenId)

    currentToken?.let {
        tokenName.postValue(it.tokenName)
        loadCategory(it.categoryId)

        val emojisToDisplay = emojiRepository.emojis.toMutableList()
        emojis.postValue(emojisToDisplay)
        // The posted position is one less than the emoji's index, so index 3 posts 2, and an emoji
        // not in the list posts -2.
        emojiPosition.postValue(emojisToDisplay.indexOf(it.emoji) - 1)
    }
}

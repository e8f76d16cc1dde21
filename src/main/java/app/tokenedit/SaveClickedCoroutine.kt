/*
 * Saves the edit screen's changes. If a category is chosen and differs from the token's current
 * one, the token is moved there first. It then writes a rebuilt TokenData and posts a message
 * event.
 */
package app.tokenedit

import com.pelrodor.android.repositories.tokens.TokenData
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel

class SaveClickedCoroutine(
    private val viewModel: EditTokenViewModel,
    private val selectedAlgorithmPosition: Int
    , @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // This throws if algorithmOptions is null or the position is out of range.
        val algorithm = viewModel.algorithmOptions.value!![selectedAlgorithmPosition]
        if (viewModel.categoryLiveData.value?.id != null) {
            if (viewModel.token?.categoryId != viewModel.categoryLiveData.value?.id)
                viewModel.tokensRepository.moveTokenToCategory(
                    viewModel.categoryLiveData.value!!.id,
                    viewModel.token?.id!!
                )
        }
        // A chosen UI algorithm is mapped through secretGenerator. When none is chosen, the
        // token's stored dbAlgorithm is kept.
        val dbAlgorithm = viewModel.algorithmLiveData.value?.let { uiAlgorithm ->
            viewModel.secretGenerator.getHashAlgorithm(uiAlgorithm)
        } ?: viewModel.token?.dbAlgorithm!!
        // Fields that are not edited here are copied from the current token, and each !! throws if
        // that value is null. The trimmed text of issuerError, nameError and keyError fills
        // issuer, name and extra info, with issuer falling back to an empty string and name to the
        // old name.
        val data = TokenData(
            id = viewModel.token?.id!!,
            issuer = viewModel.issuerError.value?.trim()?.toString()
                ?: "",
            secret = viewModel.token?.secret!!,
            counter = viewModel.token?.counter!!,
            dbAlgorithm = dbAlgorithm,
            outputSize = viewModel.tokenSize!!,
            period = viewModel.token?.period!!,
            tokenType = viewModel.token?.tokenType!!,
            tokenName = viewModel.nameError.value?.trim()?.toString() ?: viewModel.token?.tokenName!!,
            additionalInfo = viewModel.keyError.value?.trim()?.toString(),
            categoryId = viewModel.categoryLiveData.value?.id,
            emoji = algorithm
        )
        viewModel.tokensRepository.updateToken(data)
        // The event is posted only after updateToken returns, so observers react after the save.
        viewModel.messageEvents.postValue(Unit)
    }
}

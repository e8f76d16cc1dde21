/*
 * Reads the manual-entry form from the view model, trims its texts and creates a token through the
 * repository. On success the new token id is posted to lifetimeEvents, and any exception posts
 * Unit to navigationEvents instead.
 */
package addtoken

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import app.database.AccountContract
import kotlinx.coroutines.CoroutineScope
import kotlin.text.trim

/** Saves the manually entered token; any failure is reported through the navigation events. */
class SaveClickedCoroutine(private val viewModel: AddTokenManuallyViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use, with the (unused) completion of a compiled coroutine block. */
    constructor(viewModel: AddTokenManuallyViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Only TOTP tokens get a lifetime; if that value is unset, the !! throws and the catch
            // reports the failure.
            val lifetime = if (viewModel.tokenTypeLiveData.value == AccountContract.TokenType.TOTP) {
                viewModel.lifetimeSecondsLiveData.value!!
            } else {
                null
            }
            // An absent account text ends the call silently, so no token is created and neither
            // event is posted.
            var secret = viewModel.accountText.value?.let { it.trim().toString() } ?: return
            // Drop the last two characters when the flag is set
            if (viewModel.isKeyVisible) {
                // With fewer than two characters the end index is negative, so substring throws
                // and the catch handles it.
                secret = secret.substring(0, secret.length - 2)
            }
            val repository = viewModel.tokensRepository
            val name = viewModel.hintText.value!!.trim().toString()
            val type = viewModel.tokenTypeLiveData.value!!
            val size = viewModel.tokenSize
            val issuer = viewModel.issuerText.value?.let { it.trim().toString() }
            val comment = viewModel.labelText.value?.let { it.trim().toString() }
            val metadata = viewModel.emojiRepository.randomEmoji
            val algorithm = viewModel.algorithmLiveData.value
            // The hash algorithm stays null when no algorithm was chosen.
            val hashAlgorithm = if (algorithm != null) viewModel.randomGenerator.getHashAlgorithm(algorithm) else null
            val tokenId = repository.createToken(name, secret, type, size, lifetime, issuer, comment, metadata, null, hashAlgorithm)
            viewModel.lifetimeEvents.postValue(tokenId)
        } catch (e: Exception) {
            viewModel.navigationEvents.postValue(Unit)
        }
    }
}

package addtoken

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import app.database.AccountContract
import kotlinx.coroutines.CoroutineScope
import text.search.n_2

/** Saves the manually entered token; any failure is reported through the navigation events. */
class SaveClickedCoroutine(private val viewModel: AddTokenManuallyViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Lifetime is required only for TOTP; a null there throws and is reported below.
            val lifetime = if (viewModel.tokenType.d() == AccountContract.TokenType.TOTP) {
                viewModel.lifetime.d()!!
            } else {
                null
            }
            // Without a secret the save stops silently, with no event.
            var secret = viewModel.secretKey.d()?.let { n_2.W(it).toString() } ?: return
            // Drop the last two characters when the flag is set
            if (viewModel.dropSecretSuffix) {
                // A secret shorter than two characters makes substring throw.
                secret = secret.substring(0, secret.length - 2)
            }
            val repository = viewModel.tokensRepository
            val name = n_2.W(viewModel.tokenName.d()!!).toString()
            val type = viewModel.tokenType.d()!!
            val size = viewModel.tokenSize
            val issuer = viewModel.issuerText.d()?.let { n_2.W(it).toString() }
            val comment = viewModel.commentText.d()?.let { n_2.W(it).toString() }
            val metadata = viewModel.metadataProvider.get()
            val algorithm = viewModel.algorithm.d()
            val hashAlgorithm = if (algorithm != null) viewModel.algorithmMapper.map(algorithm) else null
            val tokenId = repository.saveToken(name, secret, type, size, lifetime, issuer, comment, metadata, null, hashAlgorithm)
            viewModel.tokenSavedEvent.k(tokenId)
        } catch (e: Exception) {
            viewModel.navigationEvents.k(Unit)
        }
    }
}

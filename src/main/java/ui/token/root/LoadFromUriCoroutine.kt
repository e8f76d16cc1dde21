package ui.token.root

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Parses a scanned URI kept while the notification permission was asked for (push-token QR codes
 * on API 33+). Run it on the main dispatcher: parseNewToken sets LiveData values.
 */
class LoadFromUriCoroutine(
    private val uri: Uri,
    private val viewModel: TokenListRootViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = parseNewToken(viewModel, uri)
}

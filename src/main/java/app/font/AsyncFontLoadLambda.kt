/*
 * Resolves a typeface for a request right away rather than through the completion callback. A
 * missing or default family becomes the platform default typeface for the requested weight and
 * style. A generic family is created by name.
 */
package app.font

class AsyncFontLoadLambda(
    private val loaderHolder: FontLoaderHolder,
    private val request: TypefaceRequest
) : Function1<Function1<Any?, Unit>, Any?> {
    final override fun invoke(onAsyncCompletion: (Any?) -> Unit): Any? {
        val fontFamily = request.fontFamily
        if (fontFamily is FontListFontFamily) {
            // Font-list families cannot be resolved here
            throw NullPointerException("fontList")
        }
        val platformTypefaces = loaderHolder.platformFamilyAdapter.platformTypefaces
        val fontStyle = request.fontStyle
        val fontWeight = request.fontWeight
        // A loaded family throws. Any family type not matched here gives null, which the last line
        // turns into an IllegalStateException.
        val result = when {
            fontFamily == null || fontFamily is DefaultFontFamily ->
                TypefaceResult.Immutable(platformTypefaces.createDefault(fontWeight, fontStyle), true)
            fontFamily is GenericFontFamily ->
                TypefaceResult.Immutable(platformTypefaces.createNamed(fontFamily, fontWeight, fontStyle), true)
            fontFamily is LoadedFontFamily ->
                throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface")
            else -> null
        }
        return result ?: throw IllegalStateException("Could not load font")
    }
}

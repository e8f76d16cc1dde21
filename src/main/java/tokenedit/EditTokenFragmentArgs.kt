/*
 * Passes the token to edit between navigation destinations as a parcelable under "tokenData", and
 * toBundle and fromBundle must use the same key.
 */
package tokenedit

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelrodor.android.repositories.tokens.TokenData

/** Arguments of editTokenFragment: the token being edited. */
data class EditTokenFragmentArgs(val token: TokenData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("tokenData", token) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTokenFragmentArgs {
            bundle.classLoader = EditTokenFragmentArgs::class.java.classLoader
            // A bundle without the token fails here with IllegalArgumentException, so no args
            // object is ever built with a null token.
            val token = requireNotNull(bundle.getParcelable<TokenData>("tokenData")) { "Required argument \"tokenData\" is missing or null" }
            return EditTokenFragmentArgs(token)
        }
    }
}

/*
 * Carries the name of the current token type between screens in a Bundle under the key
 * "tokenType"; toBundle and fromBundle use the same key, so a round trip gives back an equal
 * TypeArgs.
 */
package edittype

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of editTokenTypeFragment: the name of the current TokenType. */
data class TypeArgs(val typeData: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("tokenType", typeData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TypeArgs {
            bundle.classLoader = TypeArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with this message when the key is
            // absent or holds null.
            val typeData = requireNotNull(bundle.getString("tokenType")) { "Required argument \"tokenType\" is missing or null" }
            return TypeArgs(typeData)
        }
    }
}

/*
 * Carries the name of the current code size between screens in a Bundle under the key "tokenSize";
 * toBundle and fromBundle use the same key, so a round trip gives back an equal SizeArgs.
 */
package editsize

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of editTokenSizeFragment: the name of the current OutputSize. */
data class SizeArgs(val sizeData: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("tokenSize", sizeData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeArgs {
            bundle.classLoader = SizeArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with this message when the key is
            // absent or holds null.
            val sizeData = requireNotNull(bundle.getString("tokenSize")) { "Required argument \"tokenSize\" is missing or null" }
            return SizeArgs(sizeData)
        }
    }
}

/*
 * Carries the current token lifetime, in seconds, between screens as a Long under the key
 * "lifetime"; fromBundle reads back what toBundle wrote.
 */
package lifetime

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of editTokenLifeTimeFragment: the current lifetime in seconds. */
data class EditTokenLifetimeArgs(val seconds: Long) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("lifetime", seconds) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTokenLifetimeArgs {
            bundle.classLoader = EditTokenLifetimeArgs::class.java.classLoader
            // The key is checked first because getLong returns 0 for a missing key, and that 0
            // would otherwise pass as a lifetime of zero seconds.
            require(bundle.containsKey("lifetime")) { "Required argument \"lifetime\" is missing" }
            return EditTokenLifetimeArgs(bundle.getLong("lifetime"))
        }
    }
}

/*
 * Carries the algorithm chosen so far into the algorithm editor as a navigation argument. toBundle
 * stores it under the key "algorithm" and fromBundle reads it back from that key, so the two must
 * keep using the same key.
 */
package algorithmedit

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData

/** Arguments of editTokenAlgorithmFragment: the algorithm selected so far. */
data class EditTokenAlgorithmFragmentArgs(val data: AlgorithmUIData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("algorithm", data) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTokenAlgorithmFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the Parcelable value
            // can be rebuilt when it is read.
            bundle.classLoader = EditTokenAlgorithmFragmentArgs::class.java.classLoader
            val data = requireNotNull(bundle.getParcelable<AlgorithmUIData>("algorithm")) { "Required argument \"algorithm\" is missing or null" }
            return EditTokenAlgorithmFragmentArgs(data)
        }
    }
}

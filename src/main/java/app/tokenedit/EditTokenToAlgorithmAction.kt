/*
 * These navigation directions lead from the token edit screen to the algorithm screen. They carry
 * one AlgorithmUIData value under the "algorithm" key of the arguments bundle.
 */
package app.tokenedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData
import java.io.Serializable

data class EditTokenToAlgorithmAction(
    private val algorithm: AlgorithmUIData
) : NavDirections {

    override fun getActionId(): Int = R.id.action_editTokenFragment_to_editTokenAlgorithmFragment

    /**
     * argumentsBundle has only a getter, so a fresh Bundle is built on every call.
     */
    override fun getArguments(): Bundle = argumentsBundle
    private val argumentsBundle: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check tests the declared class, not the instance, so the same branch is taken on
            // every call. Parcelable wins over Serializable, and any other type throws each time
            // getArguments runs.
            if (Parcelable::class.java.isAssignableFrom(AlgorithmUIData::class.java)) {
                result.putParcelable("algorithm", this.algorithm as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlgorithmUIData::class.java)) {
                result.putSerializable("algorithm", this.algorithm as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AlgorithmUIData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String {
        return "ActionEditTokenFragmentToEditTokenAlgorithmFragment(algorithm=$algorithm)"
    }
}

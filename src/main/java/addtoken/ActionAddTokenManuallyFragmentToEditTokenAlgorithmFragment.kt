/*
 * Describes one navigation action to the algorithm-editing screen that carries the chosen
 * algorithm, and gives the navigation component its action id and argument bundle.
 */
package addtoken

import android.os.Bundle
import android.os.Parcelable
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.edit.algorithm.AlgorithmUIData
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionAddTokenManuallyFragmentToEditTokenAlgorithmFragment(val algorithm: AlgorithmUIData) : NavDirections {
    private val actionId: Int = R.id.action_addTokenManuallyFragment_to_editTokenAlgorithmFragment

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class rather than the instance, so every value takes the
        // same branch, and Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(AlgorithmUIData::class.java)) {
            result.putParcelable("algorithm", this.algorithm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlgorithmUIData::class.java)) {
            result.putSerializable("algorithm", this.algorithm as Serializable)
        } else {
            throw UnsupportedOperationException(AlgorithmUIData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

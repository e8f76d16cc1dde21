/*
 * These navigation directions lead from the token edit screen to the delete-token screen. They
 * pass one BeCarefulUiData value under the "uiData" key of the arguments bundle.
 */
package app.tokenedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import java.io.Serializable

data class EditTokenToDeleteTokenAction(
    private val uiData: BeCarefulUiData
) : NavDirections {

    override fun getActionId(): Int = R.id.action_editTokenFragment_to_deleteTokenFragment

    /**
     * The bundle is not cached, so each getArguments call builds a new Bundle through the getter
     * below.
     */
    override fun getArguments(): Bundle = argumentsBundle
    private val argumentsBundle: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check tests the declared class rather than the instance, so the same branch is
            // taken on every call. Parcelable is tried first and Serializable second, and any
            // other type throws.
            if (Parcelable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
                result.putParcelable("uiData", this.uiData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
                result.putSerializable("uiData", this.uiData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BeCarefulUiData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String {
        return "ActionEditTokenFragmentToDeleteTokenFragment(uiData=$uiData)"
    }
}

/*
 * Carries a BeCarefulUiData as navigation arguments under the key "uiData" for the action from the
 * cloud backup screen to the be-careful screen.
 */
package app.backup2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import java.io.Serializable

data class ActionBackupInCloudFragmentToBeCarefulFragment(
    val uiData: BeCarefulUiData
) : NavDirections {
    override fun getActionId() = R.id.action_backupInCloudFragment_to_beCarefulFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
            result.putParcelable("uiData", this.uiData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
            result.putSerializable("uiData", this.uiData as Serializable)
        } else {
            // Each call to getArguments throws here if BeCarefulUiData implements neither
            // interface, so navigating with this action would fail at that call.
            throw UnsupportedOperationException(BeCarefulUiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

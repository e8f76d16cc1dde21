/*
 * Navigation action that opens the backup password screen from the second onboarding step and
 * carries one BackupPasswordUiData argument. getArguments packs that value into a Bundle, and
 * equals, hashCode and toString depend only on it.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData
import java.io.Serializable

class OnboardingToBackupPasswordAction(val backupPasswordUiData: BackupPasswordUiData) :
    NavDirections {
    override fun getActionId() = R.id.action_onboardingSecondStepFragment_to_backupPasswordFragment
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The checks use the declared class, not the runtime object, so every instance packs
            // the same way.
            if (Parcelable::class.java.isAssignableFrom(BackupPasswordUiData::class.java)) {
                result.putParcelable("backupPasswordUiData", this.backupPasswordUiData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BackupPasswordUiData::class.java)) {
                result.putSerializable("backupPasswordUiData", this.backupPasswordUiData as java.io.Serializable)
            } else {
                // Reached only if BackupPasswordUiData is neither Parcelable nor Serializable, in
                // which case no action of this type can build its arguments.
                throw UnsupportedOperationException(BackupPasswordUiData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal when their argument values are equal; the action id is the same for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingToBackupPasswordAction) return false
        if (backupPasswordUiData != other.backupPasswordUiData) return false
        return true
    }

    override fun hashCode(): Int {
        return backupPasswordUiData.hashCode()
    }

    override fun toString(): String {
        return "ActionOnboardingSecondStepFragmentToBackupPasswordFragment(backupPasswordUiData=$backupPasswordUiData)"
    }
}

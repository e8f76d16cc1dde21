/*
 * Builds the navigation action from the backup-password screen to the be-careful screen, carrying
 * one BeCarefulUiData value under the argument key "uiData". getArguments packs that value into a
 * Bundle as Parcelable or Serializable, whichever the class implements, and equality and hashing
 * depend only on that value.
 */
package app.backuppassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData
import java.io.Serializable

class BackupPasswordToBeCarefulDirections(val uiData: BeCarefulUiData) : NavDirections {
    override fun getActionId(): Int = R.id.action_backupPasswordFragment_to_beCarefulFragment
    
    override fun getArguments(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
            __result.putParcelable("uiData", this.uiData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeCarefulUiData::class.java)) {
            __result.putSerializable("uiData", this.uiData as Serializable)
        } else {
            // The failure happens when arguments are requested, not when the directions object is
            // constructed.
            throw UnsupportedOperationException(BeCarefulUiData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never compares equal.
        if (other == null || javaClass != other.javaClass) return false
        
        other as BackupPasswordToBeCarefulDirections
        
        if (uiData != other.uiData) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var __result = uiData.hashCode()
        return __result
    }
    
    override fun toString(): String =
        "ActionBackupPasswordFragmentToBeCarefulFragment(uiData=$uiData)"
}

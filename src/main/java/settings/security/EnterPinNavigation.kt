package settings.security

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin

/** Directions from app security to PIN entry (change or delete the PIN), carrying the reason. */
class EnterPinNavigation(val reasonEnterPin: ReasonEnterPin) : NavDirections {
    override fun getActionId() = R.id.action_appSecurityFragment_to_enterPinFragment

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("reasonEnterPin", reasonEnterPin) }
}

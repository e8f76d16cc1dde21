package settings.security

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin

/** App security → PIN entry, for the given reason (change or delete the PIN). */
class EnterPinNavigation(private val reasonEnterPin: ReasonEnterPin) : NavDirections {
    override fun getActionId(): Int = R.id.action_appSecurityFragment_to_enterPinFragment
    override fun getArguments(): Bundle = Bundle().apply { putParcelable("reasonEnterPin", reasonEnterPin) }
}

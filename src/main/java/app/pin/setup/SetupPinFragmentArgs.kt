package app.pin.setup

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of setupPinFragment: change an existing PIN, or create one from the settings. */
data class SetupPinFragmentArgs(val isUpdatePin: Boolean = false, val isCreatePin: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupPinFragmentArgs =
            SetupPinFragmentArgs(bundle.getBoolean("isUpdatePin", false), bundle.getBoolean("isCreatePin", false))
    }
}

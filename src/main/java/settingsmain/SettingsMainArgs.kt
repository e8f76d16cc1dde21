package settingsmain

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the settings hub (settings_graph start): whether to open the push-token list at once. */
data class SettingsMainArgs(val shouldOpenTokenPush: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("shouldOpenTokenPush", shouldOpenTokenPush) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsMainArgs {
            bundle.classLoader = SettingsMainArgs::class.java.classLoader
            return SettingsMainArgs(bundle.getBoolean("shouldOpenTokenPush", false))
        }
    }
}

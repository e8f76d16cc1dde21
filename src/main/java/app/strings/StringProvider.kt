package app.strings

import android.content.Context
import androidx.annotation.StringRes

/**
 * Localized strings for view models and services, without a Context of their own.
 */
interface StringProvider {
    fun getString(@StringRes id: Int): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String

    fun resolveString(@StringRes id: Int): String = getString(id)

    companion object {
        @JvmStatic
        fun getString(provider: StringProvider, @StringRes id: Int): String = provider.getString(id)
    }
}

/** The StringProvider of the app's resources. */
class ResourceStringProvider(private val context: Context) : StringProvider {
    override fun getString(id: Int): String = context.getString(id)

    override fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)
}

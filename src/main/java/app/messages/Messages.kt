package app.messages

import androidx.annotation.StringRes
import app.strings.StringProvider

/** The text of a string resource, through the view model's StringProvider. */
fun messageOf(stringProvider: StringProvider, @StringRes id: Int): String = stringProvider.getString(id)

/*
 * Navigates from the push tokens screen to the be-careful screen, handing the screen's data over
 * as a parcelable argument.
 */
package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrodor.android.R
import com.pelrodor.android.ui.be_careful.BeCarefulUiData

/** Push tokens → "be careful" (delete a push token), settings_graph. */
class OpenBeCarefulAction(private val uiData: BeCarefulUiData) : NavDirections {
    override fun getActionId(): Int = R.id.action_pushTokensFragment_to_beCarefulFragment

    /**
     * The destination must read the argument under this same key, "uiData".
     */
    override fun getArguments(): Bundle = Bundle().apply { putParcelable("uiData", uiData) }
}

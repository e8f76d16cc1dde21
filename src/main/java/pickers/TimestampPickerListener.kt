package pickers

import addtoken.ActionToJustCreatedTokenDirections
import androidx.navigation.fragment.findNavController
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment

/**
 * Keyboard listener of the manual-add form. In multi-window mode a saved token waits for the
 * keyboard to close (CreatedTokenIdObserver stores its id); then the just-created screen opens.
 */
class TimestampPickerListener(private val fragment: AddTokenManuallyFragment) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        val tokenId = fragment.selectedTimestamp
        if (!isOpen && fragment.initialized && tokenId != null) {
            fragment.initialized = false
            fragment.selectedTimestamp = null
            fragment.findNavController().navigate(ActionToJustCreatedTokenDirections(tokenId))
        }
    }
}

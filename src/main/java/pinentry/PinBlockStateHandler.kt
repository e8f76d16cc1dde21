/*
 * Applies a BlockedUserUiData to the PIN screen. The entered PIN is cleared on every update. The
 * activity's BlockedScreenView, the keyboard and the back button are then switched between blocked
 * and unblocked modes.
 */
package pinentry

import app.ui2.TickListener as BlockedScreenView
import com.pelrodor.android.ui.pin.enter.EnterPinFragment
import app.binding.EnterPinBinding

/**
 * Updates the PIN entry screen whenever the user's blocked state changes.
 */
internal class PinBlockStateHandler(
    private val binding: EnterPinBinding,
    private val fragment: EnterPinFragment
) : (BlockedUserUiData) -> Unit
{
    override fun invoke(userBlockState: BlockedUserUiData)
    {
        binding.pinIndicatorView.clearPin()

        if (userBlockState.isBlocked)
        {
            with(fragment) {
                // If the fragment's binding is null, only the PIN clearing happens. The activity
                // must implement BlockedScreenView, or the cast throws.
                fragment.binding?.let {
                    (requireActivity() as BlockedScreenView).onTick(userBlockState.remainingBlockTimeMillis)

                    // While blocked, the back button does nothing
                    it.toolbar.onBackClick = {}
                    it.digitKeyboard.setButtonsEnabled(false)
                    // Any open biometric prompt is cancelled, so authentication cannot go on while
                    // the user is blocked.
                    biometricPrompt?.let { prompt ->
                        prompt.cancelAuthentication()
                    }
                }
            }
        }
        else
        {
            with(fragment) {
                fragment.binding?.let {
                    (requireActivity() as BlockedScreenView).onDone()
                    it.digitKeyboard.setButtonsEnabled(true)
                    it.toolbar.onBackClick = { requireActivity().onBackPressed() }
                }
            }
        }
    }

}

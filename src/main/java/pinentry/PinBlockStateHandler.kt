package pinentry

import com.pelrodor.android.ui.base.BlockedScreenView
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
    // The typed PIN is cleared on every state change, blocked or unblocked.
    override fun invoke(userBlockState: BlockedUserUiData)
    {
        binding.pinView.clear()

        if (userBlockState.isBlocked)
        {
            with(fragment) {
                // With no fragment binding, only the PIN is cleared.
                fragment.binding?.let {
                    (requireActivity() as BlockedScreenView).onTick(userBlockState.remainingBlockTimeMillis)

                    // While blocked, the back button does nothing
                    it.toolbar.backButtonClickListener = {}
                    // The keypad and biometric prompt are both shut so no attempt can start until
                    // the block ends.
                    it.keyboard.setButtonsEnabled(false)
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
                    it.keyboard.setButtonsEnabled(true)
                    it.toolbar.backButtonClickListener = { requireActivity().onBackPressed() }
                }
            }
        }
    }

}

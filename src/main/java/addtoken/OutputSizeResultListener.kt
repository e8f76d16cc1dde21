package addtoken

import android.os.Bundle
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment
import app.database.AccountContract

/** Receives the chosen OTP length and updates the view model with it. */
class OutputSizeResultListener(private val fragment: AddTokenManuallyFragment) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        val viewModel = fragment.viewModel
        // The cast throws if "new_size_data" is missing or holds another type.
        val outputSize = bundle.getSerializable("new_size_data") as AccountContract.OutputSize
        // tokenSize is set before the label, so it still changes when an ordinal has no branch.
        viewModel.tokenSize = outputSize
        val lengthText = viewModel.lifetimeText
        // First constant is six digits, second is eight digits
        when (outputSize.ordinal) {
            // Ordinals other than 0 and 1 leave the label unchanged.
            0 -> lengthText.value = viewModel.stringProvider.getString(R.string.tokenFieldOTPLength6digits)
            1 -> lengthText.value = viewModel.stringProvider.getString(R.string.tokenFieldOTPLength8digits)
        }
    }
}

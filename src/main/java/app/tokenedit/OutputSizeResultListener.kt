/*
 * Handles a fragment result that carries a new output size. It posts the matching length label to
 * the view model and stores the size as tokenSize.
 */
package app.tokenedit

import android.os.Bundle
import com.pelrodor.android.R
import com.pelrodor.android.ui.token.edit.edit.EditTokenFragment
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel
import app.database.AccountContract
import app.strings.StringProvider.Companion.getString as resolveString

class OutputSizeResultListener(private val fragment: EditTokenFragment) : (String, Bundle) -> Unit {

    override fun invoke(key: String, bundle: Bundle) {
        // The cast throws ClassCastException if the fragment's view model is not an
        // EditTokenViewModel.
        val viewModel = fragment.viewModel as EditTokenViewModel
        val outputSize = bundle.getSerializable("new_size_data") as AccountContract.OutputSize
        // First constant is the 6-digit length, second the 8-digit length
        when (outputSize.ordinal) {
            0 -> viewModel.tokenSizeText.postValue(
                resolveString(viewModel.resourceManager, R.string.tokenFieldOTPLength6digits)
            )
            1 -> viewModel.tokenSizeText.postValue(
                resolveString(viewModel.resourceManager, R.string.tokenFieldOTPLength8digits)
            )
        }
        viewModel.tokenSize = outputSize
    }

}

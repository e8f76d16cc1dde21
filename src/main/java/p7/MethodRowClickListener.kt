package p7

import android.view.View
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment

/** A tap on a method row of the data-signature screen selects that row's method (saved by the title's action). */
class MethodRowClickListener(
    private val fragment: ChangeDataSignatureMethodFragment,
    private val method: SelectedChoiseForEnterServerCode
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.selectMethod(method)
    }
}

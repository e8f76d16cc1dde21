package tasks

import android.view.View
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog

/**
 * Posted 3.5 s after the data-signature sheet showed its "copied" banner (kind 2, the only kind
 * the code posts): hides the banner again.
 */
internal class HideBannerRunnable(
    private val dialog: DataSignatureGeneratedDialog,
    private val kind: Int
) : Runnable {
    override fun run() {
        dialog.binding?.viewCopied?.rootLayout?.apply {
            clearAnimation()
            visibility = View.GONE
        }
    }
}

package runnables

import app.binding.RecyclerBaseBinding
import com.pelrodor.android.R
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment

/**
 * Posted to the push-token list's root once it is laid out after a push token was registered
 * (kind 2, the only kind the code posts): shows the "added" banner for a few seconds.
 */
class PostedRunnable(
    private val kind: Int,
    private val binding: RecyclerBaseBinding,
    private val fragment: PushTokensFragment
) : Runnable {
    override fun run() {
        val banner = binding.includeBinding ?: return
        banner.doneTitleView.setText(R.string.pushTokenAdded)
        fragment.showOverlay(banner.rootLayout, true)
    }
}

package ui.token.root

import android.content.Intent
import android.view.View
import app.mainscreen.CancelCallbackWrapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrodor.android.ui.search.root.SearchTokenActivity
import com.pelrodor.android.ui.token.root.TokenListRootFragment

// Click listeners of the token list root screen, built as (fragment, kind) like the other screens'.

/** The app-update banner's button: the banner goes, then its action runs. */
class RetryClickListener(
    private val fragment: TokenListRootFragment,
    private val action: CancelCallbackWrapper,
    @Suppress("unused") private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.hideOverlay(true)
        action.invoke()
    }
}

/** The search button opens the search screen. */
class OpenSearchClickListener(private val fragment: TokenListRootFragment, @Suppress("unused") private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), SearchTokenActivity::class.java))
    }
}

/** The edit button switches edit mode (reordering) on and off. */
class EditModeClickListener(private val fragment: TokenListRootFragment, @Suppress("unused") private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val repository = fragment.viewModel.tokensRepository
        repository.setEditModeStatus(!repository.isEditMode())
    }
}

/** "Undo" on the delete banner keeps the token; the banner goes and the list is reloaded. */
class UndoDeleteClickListener(private val fragment: TokenListRootFragment, @Suppress("unused") private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val repository = fragment.viewModel.tokensRepository
        repository.undoDeletingDelayedToken()
        fragment.hideOverlay(true)
        repository.refreshTokens()
    }
}

/**
 * Names each tab after its folder. A tap on the tab already selected scrolls its list to the top;
 * a long press does nothing (no tooltip).
 */
class TabConfigurator(private val fragment: TokenListRootFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val page = fragment.tokenListCategoriesPagerAdapter.items.getOrNull(position) as? CategoryFragmentFactory
        tab.text = page?.data?.name ?: ""
        tab.view.setOnClickListener(TabSelectClickListener(fragment, tab))
        tab.view.setOnLongClickListener(ConsumeLongClickListener())
    }
}

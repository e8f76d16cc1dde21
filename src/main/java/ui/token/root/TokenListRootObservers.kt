package ui.token.root

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.binding.MainTabsBaseBinding
import app.ui.createProgressDialog
import com.pelrodor.android.R
import com.pelrodor.android.service.backup_service.BackupUpdatesNotificationViewState
import com.pelrodor.android.ui.token.root.TokenListRootFragment

// Observers of TokenListRootViewModel's LiveData, registered in TokenListRootFragment.onViewReady.

/** A progress dialog stands while a push token is being registered. */
class RegistrationProgressAction(private val fragment: TokenListRootFragment) : (Boolean?) -> Unit {
    private var dialog: AlertDialog? = null

    override fun invoke(inProgress: Boolean?) {
        if (inProgress == true) {
            if (dialog == null) dialog = fragment.requireActivity().createProgressDialog().also {
                it.show()
                // The dialog goes with the view that showed it; the next view shows its own while registration runs.
                fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) it.dismiss() })
            }
        } else {
            dialog?.dismiss()
            dialog = null
        }
    }
}

/** The badge over the settings button shows while the cloud backup has updates. */
class BackupNotificationAction(private val binding: MainTabsBaseBinding) : (BackupUpdatesNotificationViewState?) -> Unit {
    override fun invoke(state: BackupUpdatesNotificationViewState?) {
        val hasUpdates = state != null && state != BackupUpdatesNotificationViewState.NO_UPDATES
        binding.ivUpdatesNotification.visibility = if (hasUpdates) View.VISIBLE else View.GONE
    }
}

/** The blurred backdrop stands while a token's context menu is open. */
class HeaderVisibilityAction(private val binding: MainTabsBaseBinding) : (Boolean?) -> Unit {
    override fun invoke(menuOpen: Boolean?) {
        val visibility = if (menuOpen == true) View.VISIBLE else View.GONE
        binding.blurTop.visibility = visibility
        binding.blurBottom.visibility = visibility
    }
}

/** Edit mode changes the header buttons. */
class HasErrorAction(private val fragment: TokenListRootFragment) : (Boolean?) -> Unit {
    override fun invoke(editMode: Boolean?) {
        fragment.updateHeaderVisibility(editMode == true)
    }
}

/** With no tokens at all the empty state and its add button replace the pages. */
class OpenCategoriesAction(
    private val binding: MainTabsBaseBinding,
    private val fragment: TokenListRootFragment,
) : (Boolean?) -> Unit {
    override fun invoke(hasTokens: Boolean?) {
        val empty = hasTokens == false
        binding.clEmptyTokens.visibility = if (empty) View.VISIBLE else View.GONE
        binding.btnEmptyTokensListAddToken.setOnClickListener { fragment.showTokenPickerSheet() }
        fragment.updateHeaderVisibility(fragment.viewModel.hasError.value == true)
    }
}

/** The undo banner of a delayed delete counts down the milliseconds left; 0 ends it. */
class SelectedTokenAction(
    private val binding: MainTabsBaseBinding,
    private val fragment: TokenListRootFragment,
) : (Long?) -> Unit {
    override fun invoke(millisLeft: Long?) {
        val banner = binding.searchBinding ?: return
        if (millisLeft == null || millisLeft <= 0L) {
            if (banner.rootView.visibility == View.VISIBLE) fragment.hideOverlay(true)
            return
        }
        // The bar's title line, which names what was deleted on the other screens, has no use here: "Token deleted" is on its last line.
        banner.titleText.visibility = View.GONE
        if (banner.rootView.visibility != View.VISIBLE) fragment.showOverlay(banner.rootView, false)
        banner.remainTimeProgress.max = DELETE_DELAY_MILLIS
        banner.remainTimeProgress.progress = millisLeft.toInt()
        // The tapped view shows the seconds left with "Undo"; the other line keeps "Token deleted".
        banner.undoDeleteTimerText.text = fragment.getString(R.string.undoDeleteCountdown, ((millisLeft + 999) / 1000).toInt())
    }

    companion object {
        const val DELETE_DELAY_MILLIS = 5000
    }
}

/** A token that could not be added shows the try-again banner (its button scans again). */
class TokenAddedAction(
    private val binding: MainTabsBaseBinding,
    private val fragment: TokenListRootFragment,
) : (Unit?) -> Unit {
    override fun invoke(event: Unit?) {
        val footer = binding.footerBinding ?: return
        fragment.showOverlay(footer.rootLayout, true)
    }
}

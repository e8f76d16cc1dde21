/*
 * Shows the push token list. Once the binding is inflated, it attaches an adapter and a toolbar
 * back handler. Once the view is ready, it loads the tokens off the main thread and watches the
 * view model's token LiveData to fill the list. When the navigation arguments ask to open a token
 * push, it sets the view model's loading flag and posts a runnable to the root view.
 */
package com.pelrodor.android.ui.settings.push_tokens

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.binding.RecyclerBaseBinding
import app.pushtokens.PushTokensAdapter
import app.pushtokens.PushTokensFragmentArgs
import app.pushtokens.PushTokensViewModel
import app.pushtokens.RefreshAction
import app.pushtokens.TokenListObserver
import app.pushtokens.TokenMenuAction
import runnables.PostedRunnable
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushTokensFragment : BaseFragment<ViewDataBinding, PushTokensViewModel>() {

    private val navArgs: PushTokensFragmentArgs by navArgs()
    var pushTokensAdapter: PushTokensAdapter? = null
    var toolbar: PopupMenu? = null

    /**
     * Closes a popup menu that is still open when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        toolbar?.dismiss()
    }

    override fun onViewReady(binding: ViewDataBinding) {
        val recyclerBinding = binding as RecyclerBaseBinding
        val pushTokensViewModel = viewModel as PushTokensViewModel
        // The load runs on the IO dispatcher inside the view model's scope, so it never blocks the
        // main thread and ends with the view model.
        pushTokensViewModel.viewModelScope.launch(Dispatchers.IO) {
            pushTokensViewModel.loadTokens()
        }
        // Results reach the list only through this observer, not through the return value of the
        // launch.
        observeLiveData(pushTokensViewModel.tokens, TokenListObserver(recyclerBinding, this))
    }

    override fun onBindingInflated(binding: ViewDataBinding) {
        val recyclerBinding = binding as RecyclerBaseBinding
        val recyclerView = recyclerBinding.recyclerView
        // The adapter is kept in a field, and TokenMenuAction gets the fragment to act on token
        // menus.
        pushTokensAdapter = PushTokensAdapter(TokenMenuAction(this))
        recyclerView.adapter = pushTokensAdapter
        val refreshAction = RefreshAction(this)
        recyclerBinding.toolbar.onBackClick = { refreshAction() }

        val pushTokensViewModel = viewModel as PushTokensViewModel
        // The loading flag lives in the view model, so if the binding is inflated again while the
        // flag is set, the runnable is not posted a second time.
        if (navArgs.shouldOpenTokenPush && !pushTokensViewModel.isLoading) {
            pushTokensViewModel.isLoading = true
            // post queues the runnable on the view's message queue, so it runs after the current
            // pass instead of during inflation.
            recyclerBinding.root.post(
                PostedRunnable(
                    2,
                    recyclerBinding,
                    this
                )
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_push_tokens_list

    /** The toolbar's back arrow (RefreshAction): back to the settings, or out of the screen. */
    fun refreshPushTokens() {
        if (!canNavigateBack()) requireActivity().finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}

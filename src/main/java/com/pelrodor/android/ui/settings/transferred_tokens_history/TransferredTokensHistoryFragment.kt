/*
 * Shows the history of transferred tokens as a vertical list under a toolbar. setupViews creates
 * the adapter and attaches it to the recycler view. observeViewModel then hands the view model's
 * history LiveData to a callback and starts loading the history on an IO-dispatched coroutine. The
 * adapter field is lateinit, so reading it before setupViews has run throws.
 */
package com.pelrodor.android.ui.settings.transferred_tokens_history

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerToolbarBinding
import app.tokens.history.HistoryListCallback
import app.tokens.history.ReloadHistoryCallback
import app.tokens.history.TokenHistoryAdapter
import app.tokens.history.TokenHistoryViewModel
import app.ui.observeLiveData
import app.ui2.BaseFragment
import com.pelrodor.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.tokens.history.loadTokensHistory

class TransferredTokensHistoryFragment : BaseFragment<ViewDataBinding, TokenHistoryViewModel>() {

    @JvmField
    var userSettingsRepository: app.settings.UserSettingsRepository? = null

    lateinit var adapter: TokenHistoryAdapter

    override fun getLayoutId() = R.layout.fragment_transferred_tokens_history

    /**
     * The cast throws ClassCastException if the layout does not inflate a RecyclerToolbarBinding.
     */
    override fun setupViews(binding: ViewDataBinding) = with(binding as RecyclerToolbarBinding) {
        adapter = TokenHistoryAdapter()

        // The false argument keeps the item order top to bottom instead of reversed.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // A new ReloadHistoryCallback is built on every back press instead of being kept as a
        // field.
        toolbar.onBackClick = { ReloadHistoryCallback(this@TransferredTokensHistoryFragment).invoke() }
    }

    override fun observeViewModel(binding: ViewDataBinding) {
        (binding as RecyclerToolbarBinding)

        observeLiveData(this, (viewModel as TokenHistoryViewModel).history, HistoryListCallback(this))

        val viewModel = viewModel as TokenHistoryViewModel
        // Dispatchers.IO keeps the loading work off the main thread, and the observer above is
        // registered before the load starts.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadTokensHistory() }
    }

    /** The toolbar's back button (ReloadHistoryCallback): leaves the history screen. */
    fun reloadHistory() {
        canNavigateBack()
    }
}

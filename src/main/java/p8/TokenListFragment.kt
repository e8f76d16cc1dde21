package p8

import android.os.Bundle
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBaseBinding
import app.tokens.list.BaseTokenFragment
import app.tokens.list.BaseTokenListViewModel
import app.tokens.list.OnHotpClickedContinuation
import app.ui.ClickDispatcher
import app.ui.copyToClipboard
import app.ui.observeLiveData
import com.pelrodor.android.R
import com.pelrodor.android.ui.main.MainActivity
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter
import com.pelrodor.android.ui.token.root.TokenListRootFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.token.root.ResultCallback
import ui.token.root.TabLayoutHelper

/**
 * One page of the token list root: the tokens of one folder (arguments "id" and "name"; id -1 is
 * all tokens), with live codes, a context menu on long press and drag reordering in edit mode.
 */
class TokenListFragment : BaseTokenFragment<ViewDataBinding, BaseTokenListViewModel>() {

    @JvmField
    var userSettingsRepository: app.settings.UserSettingsRepository? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var tokenAdapter: TokenListAdapter? = null
    @JvmField var popupWindow: PopupWindow? = null

    /** Drags rows into a new order while edit mode is on; the order is saved when a row is dropped. */
    @JvmField val dragHelper: Lazy<ItemTouchHelper?> = lazy {
        tokenAdapter?.let { adapter -> ItemTouchHelper(TokenDragCallback(adapter, TokenListUpdater(this, adapter))) }
    }

    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    override fun getLayoutId(): Int = R.layout.fragment_token_list

    override fun onBindingInflated(binding: ViewDataBinding) {
        binding as ListScreenBaseBinding
        tokenAdapter = TokenListAdapter(
            TokenUpdateHandler(this), TokenWriteHandler(this), EditTokenHandler(this), ContextMenuOpener(this, binding)
        )
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemList.adapter = tokenAdapter
        // The empty state's button: a folder's page opens the folder's editing in Settings (to add tokens to it,
        // ClickDispatcher's default kind); the all-tokens page (id -1) offers the add-token sheet.
        if ((arguments?.getLong("id", -1L) ?: -1L) != -1L) {
            binding.titleText.setText(R.string.tokensAddTokensToFolder)
            binding.titleText.setOnClickListener(ClickDispatcher(this, 3))
        } else binding.titleText.setOnClickListener { (parentFragment as? TokenListRootFragment)?.showTokenPickerSheet() }
    }

    override fun onViewReady(binding: ViewDataBinding) {
        binding as ListScreenBaseBinding
        observeLiveData(viewModel.tokens, TokenListObserver(this, binding))
        observeLiveData(viewModel.editMode, EditModeObserver(this, binding))
        observeLiveData(viewModel.copyEvent) { code: String ->
            copyToClipboard(requireContext(), code)
            (parentFragment as? ResultCallback)?.onResult(code)
        }
        observeLiveData(viewModel.signatureResultEvent) { data: com.pelrodor.android.ui.token.list.data_signature.ParsedDataSignatureData -> showSignature(data) }
        viewModel.loadInitialData(viewLifecycleOwner.lifecycleScope)
        viewModel.loadTokens(arguments?.getLong("id", -1L) ?: -1L)
    }

    /** A tap on a row copies its current code. */
    fun updateToken(item: TokenDataUi) {
        item.tokenTimeData?.code?.takeIf { it.isNotBlank() }?.let { viewModel.onCopyClicked(it) }
    }

    /** The refresh button of an HOTP or OCRA row: the next code. */
    fun writeToken(item: TokenDataUi) {
        if (item.tokenData.tokenType == app.database.AccountContract.TokenType.OCRA) return askServerCode(item.tokenData, "OCRA")
        viewModel.viewModelScope.launch(Dispatchers.IO) { OnHotpClickedContinuation(viewModel, item)() }
    }

    /** The context menu went away: the row is no longer selected and the blur goes. */
    fun onContextMenuDismissed() {
        popupWindow?.let {
            popupWindow = null
            it.dismiss()
        }
        tokenAdapter?.let {
            it.selectedPosition = null
            it.notifyDataSetChanged()
        }
        (mainActivity.getCurrentFragment() as? TabLayoutHelper)?.clearSelection()
    }

    override fun onStop() {
        popupWindow?.dismiss()
        super.onStop()
    }
}

/** Moves rows under the finger and reports the new order when a row is dropped. */
class TokenDragCallback(
    private val adapter: TokenListAdapter,
    private val listener: q8.OnTokensMovedListener,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        adapter.onItemMove(from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onTokensMoved()
    }
}

/*
 * Runs the search screen for tokens: a text field filters the list, and a row can open a context
 * menu over a blurred backdrop. Typing leads to searchViewListener, which sends the field's text
 * to the view model. The view model's LiveData streams then drive the results, empty state, blur,
 * copy overlay, delete countdown and signature sheet through small handler classes that each
 * receive this fragment. showTokenDropdown sizes the top and bottom blur views around the chosen
 * row, sets isLoading to true and opens TokenDropdownPopup. dismissAction, dismissTokenDropdown,
 * canNavigateBack and onStop close or drop the menu. selectedView and selectedPosition hold a row
 * that waits for the keyboard to close.
 */
package com.pelrodor.android.ui.search

import android.os.Build
import android.os.Bundle
import app.tokens.list.OnHotpClickedContinuation
import app.settings.UserSettingsRepository
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.list.data_signature.DataSignatureGeneratedDialog
import com.pelrodor.android.ui.token.list.data_signature.ParsedDataSignatureData
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseTokensBinding
import app.database.AccountContract
import app.di.editfolder.BackClickListener
import app.tokens.dropdown.TokenDropdownPopup
import app.tokens.list.BaseTokenFragment
import app.tokens.list.observeQrSheet
import app.ui.ClickDispatcher
import app.ui.observeLiveData
import app.ui.setFragmentClickListeners
import eightbitlab.com.blurview.RenderScriptBlur as BlurViewConfigurer
import com.pelrodor.android.R
import com.pelrodor.android.ui.search.root.SearchTokenActivity
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.token.root.DismissCallback
import ui.token.root.QrFailedCallback
import ui.token.root.ResultCallback
import visibilityevents.Registration
import visibilityevents.VisibilityEvents
import com.pelrodor.android.ui.search.ClearSearchRunnable as DelayedStartRunnable
import com.pelrodor.android.ui.search.SearchHideKeyboardTouchListener as TokensListTouchListener

class SearchTokenFragment : BaseTokenFragment<ViewDataBinding, SearchTokenViewModel>(), ResultCallback, QrFailedCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_tokens

    /**
     * Bound to the main looper, so runnables posted on it touch views and LiveData on the UI
     * thread.
     */
    @JvmField val handler2 = Handler(Looper.getMainLooper())

    private val handlerCallback = Handler.Callback { false }

    lateinit var tokensAdapter: SearchAdapter
    /**
     * Set when a menu opens and cleared in onStop; the dismiss callback reads this field at call
     * time.
     */
    @JvmField var tokenDropdownPopup: TokenDropdownPopup? = null

    /**
     * The pending row and its adapter position. Both are reset to null at the end of every
     * showTokenDropdown call, whether or not a menu appeared.
     */
    @JvmField var selectedView: View? = null
    @JvmField var selectedPosition: Int? = null

    /**
     * onKeyboardVisibilityChanged clears this before opening the menu, so a later keyboard change
     * can't open it a second time.
     */
    @JvmField var isPopupShown = false

    /**
     * Assigned by showTokenDropdown only when it resizes the blur views. Until then
     * dismissTokenDropdown and canNavigateBack call nothing through it.
     */
    private var dismissAction: DismissCallback? = null

    /**
     * Lazy, so requireActivity runs on first use in showTokenDropdown, when the fragment is
     * attached. The cast throws if the host isn't a SearchTokenActivity.
     */
    private val activityProvider: kotlin.Lazy<SearchTokenActivity> =
        lazy { requireActivity() as SearchTokenActivity }

    /**
     * The lambda registered in onBindingInflated captures that binding. onDestroyView cancels the
     * registration so the callback stops reaching a dead view.
     */
    private var pendingTask: Registration? = null

    /** The app settings, set by the injector (SearchTokenMembersInjector). */
    lateinit var userSettings: UserSettingsRepository

    /** Runs the search 300 ms after the last keystroke (SearchTextWatcher posts it on handler2). */
    @JvmField
    val searchViewListener = Runnable {
        (binding as? BaseTokensBinding)?.let {
            (getViewModel() as SearchTokenViewModel).search(it.searchEditText.text?.toString() ?: "")
        }
    }

    /**
     * In multi-window mode a tapped row first hides the keyboard (SearchTokenClickHandler); the
     * row's menu opens once the keyboard is gone.
     */
    private fun onKeyboardVisibilityChanged(binding: BaseTokensBinding, isOpen: Boolean) {
        // The fields are copied to locals so the null checks and the call see the same values.
        val view = selectedView
        val position = selectedPosition
        if (!isOpen && isPopupShown && view != null && position != null) {
            isPopupShown = false
            showTokenDropdown(binding.tokensList, view, position)
        }
    }

    /** Closes the token menu (an outside touch, SearchRootTouchListener). */
    fun dismissTokenDropdown() {
        dismissAction?.onDismiss()
    }

    /** A tap on a row (SearchTokenUpdateHandler) copies its current code. */
    fun updateTokenItem(item: TokenDataUi) {
        // Nothing is copied when tokenTimeData is null or its code is null or blank.
        item.tokenTimeData?.code?.takeIf { it.isNotBlank() }?.let { getViewModel().onCopyClicked(it) }
    }

    /** The refresh button of an HOTP or OCRA row (SearchTokenDeleteHandler): the next code. */
    fun removeTokenItem(item: TokenDataUi) {
        // OCRA tokens go to askServerCode. Every other type runs OnHotpClickedContinuation on the
        // IO dispatcher in the view model's scope, so the work is tied to the view model rather
        // than to this view.
        if (item.tokenData.tokenType == AccountContract.TokenType.OCRA) return askServerCode(item.tokenData, "OCRA")
        getViewModel().let { it.viewModelScope.launch(Dispatchers.IO) { OnHotpClickedContinuation(it, item)() } }
    }

    /** The data signature made for a scanned or typed challenge, shown in its sheet. */
    fun showDataSignatureResult(data: ParsedDataSignatureData) {
        // The data is passed as a Parcelable argument, so the dialog can rebuild from its
        // arguments after recreation.
        DataSignatureGeneratedDialog().apply {
            arguments = Bundle().apply { putParcelable("parsed_data_signature_data", data) }
        }.show(childFragmentManager, "data_signature_generated")
    }

    override fun onBindingInflated(binding: ViewDataBinding) {
        // The cast throws unless fragment_search_tokens inflates a BaseTokensBinding.
        binding as BaseTokensBinding

        // Инициализация адаптера и разметки списка
        tokensAdapter = SearchAdapter(
            SearchTokenUpdateHandler(this),
            SearchTokenDeleteHandler(this),
            SearchTokenClickHandler(binding, this)
        )
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.tokensList.apply {
            // A zero change duration stops rows from cross-fading each time their codes update.
            itemAnimator?.changeDuration = 0
            this.layoutManager = layoutManager

            // Stable ids must be set before the adapter is attached, because RecyclerView rejects
            // the call once the adapter has observers.
            this@SearchTokenFragment.tokensAdapter.setHasStableIds(true)
            adapter = this@SearchTokenFragment.tokensAdapter
        }

        val layoutsToDismissKeyboard: List<ViewGroup> =
            listOf(binding.llRoot, binding.tokensList, binding.clEmptySearch)
        setFragmentClickListeners(layoutsToDismissKeyboard)

        binding.tokensList.setOnTouchListener(TokensListTouchListener(this))

        // Обработка нажатия на кнопку удаления в тулбаре
        binding.icClearSearch.apply {
            visibility = View.GONE
            // Clearing the field fires the text watcher like any other edit.
            setOnClickListener { binding.searchEditText.setText("") }
        }

        binding.viewCopied.tvMessage.apply {
            setText(R.string.tokensCodeCopiedAlert)
        }

        binding.remainingTimeBinding.titleText.apply {
            setText(R.string.removeAlertTokenDeleted)
        }

        binding.viewFailedToAddServerCodeQr.tvMessage.apply {
            setText(R.string.errorQrCodeInvalid)
        }

        with(binding.searchEditText) {
            // A single-line text class with sentence capitalisation.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            addTextChangedListener(SearchTextWatcher(binding, this@SearchTokenFragment))
        }

        binding.cancelButton.setOnClickListener(BackClickListener(this, 1))

        binding.remainingTimeBinding.undoDeleteText.setOnClickListener(
            ClickDispatcher(
                this, 1
            )
        )

        // postDelayed on the root runs the runnable 200 ms later on the UI thread.
        binding.root.postDelayed(DelayedStartRunnable(binding), 200L)

        pendingTask = VisibilityEvents.register(
            requireActivity(),
            { isOpen -> onKeyboardVisibilityChanged(binding, isOpen) }
        )

        // Both blur views render llRoot at radius 8; showTokenDropdown later changes only their
        // heights.
        binding.topBlurView.setupWith(binding.llRoot,
            BlurViewConfigurer(requireContext())
        ).setBlurRadius(8f)

        binding.bottomBlurView.setupWith(binding.llRoot,
            BlurViewConfigurer(requireContext())
        ).setBlurRadius(8f)
    }

    override fun onPause() {
        super.onPause()
        (getViewModel() as SearchTokenViewModel).let {
            // clearTokens here and fetchTokensAndTimer in onResume form a pair across pause and
            // resume.
            it.tokenUpdaterService.clearTokens()
            it.viewModelScope.launch { }
        }
        // The overlay is hidden on pause; the false is passed through to hideOverlay.
        hideOverlay(false)
    }

    override fun onResume() {
        super.onResume()

        (getViewModel() as SearchTokenViewModel).let {
            // Runs on the IO dispatcher in the view model's scope each time the fragment resumes.
            it.viewModelScope.launch(Dispatchers.IO) { it.fetchTokensAndTimer() }
        }
    }

    override fun canNavigateBack(): Boolean {
        // When isLoading is true, back only runs dismissAction. Otherwise, including when
        // isLoading is null, the whole activity finishes. Both paths return true.
        if ((getViewModel() as SearchTokenViewModel).isLoading.value != null &&
            (getViewModel() as SearchTokenViewModel).isLoading.value!!
        ) {
            dismissAction?.onDismiss()
            return true
        }
        requireActivity().finish()
        return true
    }

    override fun onViewReady(binding: ViewDataBinding) {
        binding as BaseTokensBinding
        super.onViewReady(binding)

        (getViewModel() as SearchTokenViewModel).let {

            // copyEvent has two observers, so every copy reaches both SearchCopyHandler and
            // SearchCopyTextHandler.
            observeLiveData(it.searchResults, SearchTokensFilteredHandler(binding, this@SearchTokenFragment))

            observeLiveData(it.isLoading, SearchBlurStateHandler(binding, this@SearchTokenFragment))

            observeLiveData(it.isSearchTextEmpty, SearchEmptyStateHandler(binding, this@SearchTokenFragment))

            observeLiveData(it.remainTime, SearchDeleteTimerHandler(binding, this@SearchTokenFragment))

            observeLiveData(it.copyEvent, SearchCopyHandler(this@SearchTokenFragment))

            observeLiveData(it.copyEvent, SearchCopyTextHandler(this@SearchTokenFragment))

            observeLiveData(it.refreshEvent, SearchRefreshHandler(this@SearchTokenFragment))

            observeLiveData(it.noChallengeEvent, SearchReloadHandler(this@SearchTokenFragment))

            observeLiveData(it.signatureResultEvent, SearchTokenSignatureHandler(this@SearchTokenFragment))

            observeQrSheet(it)

            // Called after every observer is attached, with the view lifecycle's scope, so that
            // work stops with the view.
            it.loadInitialData(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onStop() {
        // An open menu is dismissed in onStop and its reference dropped.
        tokenDropdownPopup?.dismiss()
        tokenDropdownPopup = null
        super.onStop()
    }

    override fun onDestroyView() {
        pendingTask?.cancel()
        super.onDestroyView()
    }

    override fun onResult(text: String) {
        // The copied overlay appears only below API level 33.
        if (Build.VERSION.SDK_INT < 33)
            (binding as? BaseTokensBinding)?.viewCopied?.clRoot?.let {
                showOverlay(it, true)
            }
    }

    override fun onServerCodeQrFailed() {
        (binding as? BaseTokensBinding)?.viewFailedToAddServerCodeQr?.clRoot?.let {
            showOverlay(it, true)
        }
    }

    fun showTokenDropdown(tokensList: RecyclerView, imageAnchor: View, adapterPosition: Int) {
        // Dismisses whatever tokenDropdownPopup holds when it runs, not necessarily the popup made
        // in this call.
        val doOnDismiss = object : DismissCallback {
            override fun onDismiss() {
                tokenDropdownPopup?.dismiss()
            }
        }

        // Stays empty unless the blur views get resized below, and the size check later then skips
        // the menu.
        var itemPositionRange = IntArray(0)
        (binding as? BaseTokensBinding)?.let {
            // isLoading must hold a value here. When it is already true, the resize is skipped,
            // and the later check then finds the range empty.
            if (!(getViewModel() as SearchTokenViewModel).isLoading.value!!) {
                dismissAction = doOnDismiss
                // Подгоняем размытые области сверху и снизу под выбранный элемент
                val itemOffset = IntArray(2)
                imageAnchor.getLocationOnScreen(itemOffset)
                val location = IntArray(2)
                it.tokensList.getLocationOnScreen(location)
                // Clamps to the list's top so a row scrolled partly under the header can't lift
                // the top blur above the list. For example, row at y=150, list at y=200 and top
                // offset 80 give topHeight 200-80=120.
                val itemTop = maxOf(itemOffset[1], location[1])
                val topHeight = itemTop - activityProvider.value.getTopOffset()

                it.topBlurView.layoutParams
                    .let { layoutParams: ViewGroup.LayoutParams ->
                        (layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                height = topHeight
                                width = layoutParams.width
                            }.run {
                                it.topBlurView.layoutParams = this
                            }
                    }

                val offset = IntArray(2)
                it.bottomBlurView.getLocationOnScreen(offset)

                // Spans from the row's bottom edge to the end of llRoot, plus 1 px. For example,
                // llRoot 2000 px tall, row at y=900 and 120 px high, top offset 80:
                // 2000-900-120+80+1 = 1061.
                val bottomHeight =
                    it.llRoot.height - itemOffset[1] - imageAnchor.height + activityProvider.value.getTopOffset() + 1

                it.bottomBlurView.layoutParams
                    .let { layoutParams: ViewGroup.LayoutParams ->
                        (layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                height = bottomHeight
                                width = layoutParams.width
                            }.run {
                                it.bottomBlurView.layoutParams = this
                            }
                    }

                (getViewModel() as SearchTokenViewModel).isLoading.value = true
                // Only this path fills the range, right after isLoading is set to true.
                itemPositionRange = intArrayOf(topHeight, bottomHeight)
            }
        }
        // The menu opens only when isLoading is true and both heights are present.
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, which skips
        // the menu.
        itemPositionRange.takeIf { (getViewModel() as SearchTokenViewModel).isLoading.value == true }
            ?.takeIf { it.size == 2 }
            ?.run {
                tokensList.findViewHolderForAdapterPosition(adapterPosition)
                    ?.let { viewHolder ->
                        val itemView = viewHolder.itemView

                        // The row at this adapter position must carry a non-null tokenDataUi.
                        val tokenDataUi = tokensAdapter.tokens[adapterPosition].tokenDataUi!!

                        val topHeightFinal = itemPositionRange[0]
                        val bottomHeightFinal = itemPositionRange[1]

                        // The full menu in display order; entries are then removed by token state.
                        val menuPoints = mutableListOf<SmartAdvContextItemDropdownType>().apply {
                            add(SmartAdvContextItemDropdownType.DATA_SIGNATURE)
                            add(SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER)
                            add(SmartAdvContextItemDropdownType.SHOW_QR)
                            add(SmartAdvContextItemDropdownType.EDIT)
                            add(SmartAdvContextItemDropdownType.COPY_CODE)
                            add(SmartAdvContextItemDropdownType.ADD_TO_FOLDER)
                            add(SmartAdvContextItemDropdownType.DELETE_TOKEN)
                        }

                        val verifyHOTPMenuPoint =
                            menuPoints.first { it == SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER }
                        val copyCodeMenuPoint =
                            menuPoints.first { it == SmartAdvContextItemDropdownType.COPY_CODE }

                        // Copy code is kept only when tokenTimeData exists and its code is
                        // not blank.
                        if (tokenDataUi.tokenTimeData != null) {
                            if (tokenDataUi.tokenTimeData!!.code.isNullOrBlank())
                                menuPoints.remove(copyCodeMenuPoint)
                        } else
                            menuPoints.remove(copyCodeMenuPoint)

                        // Counter verification is offered only for HOTP tokens. For example, a
                        // non-HOTP token with a code shows six items: everything except
                        // VERIFY_HOTP_COUNTER.
                        if (tokenDataUi.tokenData.tokenType != AccountContract.TokenType.HOTP) {
                            menuPoints.remove(verifyHOTPMenuPoint)
                        }

                        // Each chosen entry goes to a fresh TokenDropdownSelectAction bound to
                        // this row's data.
                        TokenDropdownPopup(
                            requireActivity(), menuPoints,
                            { type -> TokenDropdownSelectAction(this@SearchTokenFragment, tokenDataUi).invoke(type) }
                        ).apply {
                            setOnDismissListener(SearchPopupDismissListener(this@SearchTokenFragment))
                            (this@SearchTokenFragment.binding as? BaseTokensBinding)?.tokensList
                                ?.addOnScrollListener(SearchTokenScrollListener(this@SearchTokenFragment))

                            isOutsideTouchable = true
                            setTouchInterceptor(SearchRootTouchListener(this@SearchTokenFragment))
                            // The popup is placed from the row view, both blur heights and the
                            // number of entries.
                            showOnAnchor(itemView, bottomHeightFinal, topHeightFinal, menuPoints.size)
                            tokenDropdownPopup = this
                        }.also {
                            // Marks the row as selected and rebinds all rows so the highlight is
                            // drawn.
                            tokensAdapter.selectedPosition = adapterPosition
                            tokensAdapter.notifyDataSetChanged()
                        }
                    }
            }

        // Cleared on every path, so a stale pending row can't reopen on a later keyboard change.
        selectedView = null
        selectedPosition = null
    }
}

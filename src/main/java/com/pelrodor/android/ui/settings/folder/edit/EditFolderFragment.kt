/*
 * Edits one folder: rename it, list its tokens, remove a token with a timed undo, and open the
 * screen for adding tokens. The folder id comes from the navigation arguments and is set on the
 * view model before loading starts. The token list, unlink countdown, done event, name error and
 * save-enabled state flow back through LiveData. A pending token unlink is cancelled by the undo
 * text or carried out by unlinkDelayedUnlinkingToken when the view is destroyed.
 */
package com.pelrodor.android.ui.settings.folder.edit

import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import com.pelrodor.android.R
import app.binding.TokenListScreenBinding
import app.folder.edit.ButtonEnabledObserver
import app.folder.edit.EditFolderFragmentArgs
import app.folder.edit.EditFolderViewModel
import app.folder.edit.FolderNameErrorObserver
import app.folder.edit.FolderResultListener
import app.folder.edit.FolderUpdatedObserver
import app.folder.edit.HideKeyboardOnTouchListener
import app.folder.edit.RemainingTimeObserver
import app.folder.edit.TokenMenuLauncher
import app.folder.edit.TokensAdapter
import app.folder.edit.TokensListObserver
import app.ui.observeLiveData
import app.ui.AlertDialogsKt.setFragmentClickListeners
import app.ui.setupInputWithDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditFolderFragment : BaseFragment<TokenListScreenBinding, EditFolderViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    val args: EditFolderFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_edit_folder

    lateinit var tokensAdapter: TokensAdapter

    var optionsMenuPopup: PopupMenu? = null

    /**
     * Always returns true. When shouldOpenEditFolder is set, the activity is finished; otherwise
     * the base implementation handles it. The captionA button uses this same path.
     */
    override fun canNavigateBack(): Boolean {
        if (args.shouldOpenEditFolder) {
            // Opened directly for editing, so the whole screen is closed
            requireActivity().finish()
        } else {
            super.canNavigateBack()
        }
        return true
    }

    override fun onBindingInflated(binding: TokenListScreenBinding) {
        binding.setViewModel(viewModel)

        tokensAdapter = TokensAdapter(TokenMenuLauncher(this@EditFolderFragment))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = tokensAdapter
        }

        setFragmentClickListeners(this, listOf(binding.rootLayout))

        binding.iconHolder.titleText.setText(R.string.removeAlertTokenRemoved)
        binding.iconHolder.undoDeleteText.setOnClickListener {
            viewModel.tokensRepository.undoUnlinkingDelayedToken()
        }
        binding.captionB.setOnClickListener {
            viewModel.onDoneClicked()
        }
        binding.captionA.setOnClickListener {
            canNavigateBack()
        }
        binding.captionC.setOnClickListener {
            // The "categoryId" key carries the folder id as a Long and matches the categoryId
            // argument that AddTokenToFolderFragment reads through navArgs.
            findNavController().navigate(R.id.action_editFolderFragment_to_addTokenToFolderFragment, android.os.Bundle().apply { putLong("categoryId", args.categoryId) })
        }
        // Caps the folder name at 13 characters, the same limit as on the create screen.
        binding.itemHolder.inputField.filters = arrayOf(InputFilter.LengthFilter(13))
        binding.itemHolder.inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        binding.itemHolder.inputLayout.setupInputWithDefaults(binding.itemHolder.inputField, R.string.createFolderNameInputHint, binding.itemHolder.iconButton, binding.itemHolder.errorText) {
            // A null text reaches the handler as an empty string.
            app.folder.edit.FolderNameChangeHandler(this).invoke(it ?: "")
        }

        binding.recyclerView.setOnTouchListener(HideKeyboardOnTouchListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs after super.onDestroyView, so a token still waiting in the undo window is
        // unlinked once this view is gone.
        viewModel.tokensRepository.unlinkDelayedUnlinkingToken()
    }

    override fun onStop() {
        super.onStop()

        // When optionsMenuPopup was never assigned, nothing is dismissed; otherwise the popup is
        // closed so it does not outlive the visible screen.
        optionsMenuPopup?.dismiss()
    }

    override fun onViewReady(binding: TokenListScreenBinding) {
        viewModel.apply {
            categoryId = args.categoryId

            // Token loading and the token subscription run on IO, while the unlink timer below
            // runs on the main dispatcher; both subscriptions end with this view.
            viewModelScope.launch(Dispatchers.IO) {
                // init runs in viewModelScope, so it is not cancelled with the view and runs again
                // each time the view is recreated.
                init(args.categoryId)
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                subscribeOnFetchTokens()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                subscribeOnUnlinkTokenTimer()
            }

            // The listener is tied to viewLifecycleOwner and removed with the view. A result set
            // while no listener is registered is kept by the fragment manager until one is.
            parentFragmentManager.setFragmentResultListener("updated_folder_request_key", viewLifecycleOwner, FragmentResultListener { key, result -> FolderResultListener(this@EditFolderFragment).invoke(key, result) })

            observeLiveData(tokenItems, TokensListObserver(binding, this@EditFolderFragment))
            observeLiveData(unlinkTimer, RemainingTimeObserver(binding, this@EditFolderFragment))
            observeLiveData(doneEvent, FolderUpdatedObserver(this@EditFolderFragment))
            observeLiveData(nameError, FolderNameErrorObserver(binding))
            observeLiveData(saveEnabled, ButtonEnabledObserver(binding))
        }
    }
}

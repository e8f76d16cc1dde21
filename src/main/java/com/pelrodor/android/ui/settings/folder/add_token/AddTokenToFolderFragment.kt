/*
 * Shows one folder's tokens as a toggleable list and saves the selection. The folder id comes from
 * the navigation arguments and is passed to the view model, which loads the folder name and the
 * items. Four LiveData streams then feed the title, the list, the done button's enabled state and
 * the completion event back to the screen.
 */
package com.pelrodor.android.ui.settings.folder.add_token

import app.folder.addtoken.AddTokenToFolderFragmentArgs
import app.folder.addtoken.AddTokenToFolderViewModel
import app.folder.addtoken.EnabledUpdater
import app.folder.addtoken.FolderTokenListCallback
import app.folder.addtoken.FolderUpdatedCallback
import app.folder.addtoken.TitleUpdater
import app.folder.addtoken.TokenSelectAdapter
import app.folder.addtoken.TokenToggleAction
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import com.pelrodor.android.R
import app.binding.AddTokenToFolderBinding2 as AddTokenToFolderBinding
import app.folder.addtoken.initItems
import app.folder.addtoken.loadCategoryName
import app.folder.addtoken.onDoneClicked
import app.ui.observeLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddTokenToFolderFragment : BaseFragment<AddTokenToFolderBinding, AddTokenToFolderViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    val args: AddTokenToFolderFragmentArgs by navArgs()

    lateinit var tokensAdapter: TokenSelectAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_token_to_folder
    }

    override fun onBindingInflated(binding: AddTokenToFolderBinding) {
        // The toggle action holds this fragment, and the adapter must exist before the
        // RecyclerView below is given it.
        tokensAdapter = TokenSelectAdapter(TokenToggleAction(this))

        binding.rvTokens.apply {
            // A zero change duration lets a toggled row redraw at once instead of cross-fading.
            itemAnimator?.changeDuration = 0
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = tokensAdapter
        }

        binding.doneButton.setOnClickListener {
            // The list sent is whatever the adapter holds at the moment of the click. Because the
            // save runs in viewModelScope, it is not cancelled when the view goes away.
            viewModel.viewModelScope.launch { viewModel.onDoneClicked(tokensAdapter.items) }
        }

        binding.buttonGoToMainScreen.setOnClickListener {
            findNavController().popBackStack()
        }

        // Enabled once the token selection changes
        binding.doneButton.isEnabled = false

        binding.buttonCancelChanges.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onViewReady(binding: AddTokenToFolderBinding) {
        viewModel.apply {
            // This is assigned before the two loads below are launched.
            folderId = args.categoryId

            // The name and the items load in two separate coroutines, so neither waits for the
            // other and they may finish in either order.
            viewModelScope.launch(Dispatchers.Main) {
                loadCategoryName(args.categoryId)
            }

            viewModelScope.launch(Dispatchers.Main) {
                initItems()
            }

            observeLiveData(categoryName, TitleUpdater(binding))
            observeLiveData(tokenItems, FolderTokenListCallback(this@AddTokenToFolderFragment, binding))
            observeLiveData(doneEvent, FolderUpdatedCallback(this@AddTokenToFolderFragment))
            observeLiveData(hasChanges, EnabledUpdater(binding))
        }
    }
}

package com.pelrodor.android.ui.token.edit.folder

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import buttons.AddAccountClickListener
import buttons.CloseClickListener
import buttons.SaveFolderClickListener
import clicks.CreateFolderClickListener
import com.pelrodor.android.R
import databinding.FolderListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import token.folder.CreatedFolderResultHandler
import token.folder.DismissOnResultHandler
import token.folder.EditTokenFolderFragmentArgs
import token.folder.EditTokenFolderViewModel
import token.folder.FolderListUpdater
import token.folder.FolderSelectionHandler
import token.folder.FoldersAdapter
import token.folder.SelectedFolderUpdater
import ui.observeLiveData
import ui.observeLiveDataWithLifecycle

/**
 * Folder picker for a token, opened either by itself or as a step inside the edit flow.
 */
class EditTokenFolderFragment : BaseFragment<FolderListBinding, EditTokenFolderViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var foldersAdapter: FoldersAdapter

    override fun bindView(binding: FolderListBinding) {
        with(binding.rvFolderList) {
            foldersAdapter = FoldersAdapter(FolderSelectionHandler(this@EditTokenFolderFragment))

            getFolderViewModel.tokenData?.let {

                getViewModel().selectedToken = it

                if (it.categoryId != null) {
                    // Only a category id that is neither null nor -1 triggers a load, which runs
                    // on the IO dispatcher.
                    if (it.categoryId != -1L) {
                        getViewModel().viewModelScope.launch(Dispatchers.IO) {
                            getViewModel().loadCategory(it)
                        }
                    }
                }
            }

            layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            adapter = foldersAdapter

            val cross = this@EditTokenFolderFragment.resources.getDrawable(
                if (getFolderViewModel.isOnlyEditFolder) {
                    R.drawable.ic_cross
                } else R.drawable.ic_arrow_left
            )

            binding.backButton.setImageDrawable(cross)

            binding.createFolderButton.setOnClickListener(CreateFolderClickListener(this@EditTokenFolderFragment, 4))

            binding.backButton.setOnClickListener(CloseClickListener(this@EditTokenFolderFragment, 3))

            binding.saveButton.setOnClickListener(SaveFolderClickListener(this@EditTokenFolderFragment, 4))

            binding.addAccountButton.setOnClickListener(AddAccountClickListener(this@EditTokenFolderFragment, 2))
        }
    }

    override fun bindState(binding: FolderListBinding) {

        // The observers are registered before selectedFolder is set and the folders load, so both
        // values reach the handlers.
        setFragmentResultListener("created_folder_request_key", CreatedFolderResultHandler(this))

        observeLiveData(this, getViewModel().folders, FolderListUpdater(binding, this))

        observeLiveDataWithLifecycle(this, getViewModel().selectedFolder, SelectedFolderUpdater(this))

        observeLiveData(this, getViewModel().events, DismissOnResultHandler(this))

        val model = getViewModel()

        // Starts from the folder passed in the args until the user picks another one.
        model.selectedFolder.j(getFolderViewModel.categoryData)

        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadFolders()
        }
    }

    val getFolderViewModel: EditTokenFolderFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_token_folder
    }

    override fun canNavigateBack(): Boolean {

        // Folder-only mode closes the whole activity; otherwise normal back navigation runs.
        // Either way the method returns true, and the super result is not used.
        if (getFolderViewModel.isOnlyEditFolder) {
            requireActivity().finish()
        } else {
            super.canNavigateBack()
        }

        return true
    }
}

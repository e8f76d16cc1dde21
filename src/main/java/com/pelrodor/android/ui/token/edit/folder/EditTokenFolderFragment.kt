/*
 * Shows the folder picker for a token. bindView builds the folder list and its buttons and, when
 * the arguments carry a token with a real category id, loads that category on the IO dispatcher.
 * bindState listens for a newly created folder, observes folders, selection and events, seeds
 * selectedFolder from the arguments and fetches folders on IO. The isOnlyEditFolder argument sets
 * both the back icon and whether going back finishes the activity or uses the base class's
 * handling.
 */
package com.pelrodor.android.ui.token.edit.folder

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.confirmoperation.FragmentClickListenerThree as AddAccountClickListener
import app.confirmoperation.FragmentClickListener as CloseClickListener
import app.listeners.ClickListenerSet5 as SaveFolderClickListener
import app.confirmoperation.FragmentClickListenerTwo as CreateFolderClickListener
import com.pelrodor.android.R
import app.binding.FolderListBaseBinding as FolderListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import token.folder.CreatedFolderResultHandler
import token.folder.DismissOnResultHandler
import token.folder.EditTokenFolderFragmentArgs
import token.folder.EditTokenFolderViewModel
import token.folder.FolderListUpdater
import token.folder.FolderSelectionHandler
import token.folder.FoldersAdapter
import token.folder.fetchCategoryData
import token.folder.fetchFolders
import token.folder.SelectedFolderUpdater
import app.ui.observeLiveData
import app.ui.observeLiveDataWithLifecycle

class EditTokenFolderFragment : BaseFragment<FolderListBinding, EditTokenFolderViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var foldersAdapter: FoldersAdapter

    override fun bindView(binding: FolderListBinding) {
        // Inside with, unqualified layoutManager and adapter are the RecyclerView's properties,
        // which is why the fragment is named explicitly as this@EditTokenFolderFragment.
        with(binding.rvFolderList) {
            foldersAdapter = FoldersAdapter(FolderSelectionHandler(this@EditTokenFolderFragment))

            getFolderViewModel.tokenData?.let {

                viewModel.selectedToken = it

                // Null and -1 both mean no category, so only a real id triggers fetchCategoryData.
                if (it.categoryId != null) {
                    if (it.categoryId != -1L) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.fetchCategoryData(it)
                        }
                    }
                }
            }

            layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            adapter = foldersAdapter

            // A cross when back finishes the activity (isOnlyEditFolder), otherwise a left arrow
            // for the base class's back handling.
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

        // Result from the folder-creation screen, delivered only while this fragment is at least
        // started.
        parentFragmentManager.setFragmentResultListener("created_folder_request_key", this, FragmentResultListener { k, b -> CreatedFolderResultHandler(this).invoke(k, b) })

        observeLiveData(this, viewModel.folders, FolderListUpdater(binding, this))

        observeLiveDataWithLifecycle(this, viewModel.selectedFolder, SelectedFolderUpdater(this))

        observeLiveData(this, viewModel.events, DismissOnResultHandler(this))

        val model = viewModel

        // The selection is set on the main thread before the IO fetch is launched with the same
        // category's id, or null when there is none.
        model.selectedFolder.value = getFolderViewModel.categoryData

        model.viewModelScope.launch(Dispatchers.IO) {
            model.fetchFolders(getFolderViewModel.categoryData?.id)
        }
    }

    /**
     * Navigation arguments read by bindView and bindState: tokenData, categoryData and
     * isOnlyEditFolder.
     */
    val getFolderViewModel: EditTokenFolderFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_token_folder
    }

    /**
     * The back (or close) button (app.confirmoperation.FragmentClickListener, kind 3): leaves without
     * saving, as the system back does.
     */
    fun onSaveClicked() {
        canNavigateBack()
    }

    /**
     * Always returns true, so back counts as handled here; the result of super.canNavigateBack()
     * is ignored.
     */
    override fun canNavigateBack(): Boolean {

        if (getFolderViewModel.isOnlyEditFolder) {
            requireActivity().finish()
        } else {
            super.canNavigateBack()
        }

        return true
    }
}

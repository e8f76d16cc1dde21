/*
 * Lists the user's folders with drag-and-drop reordering, per-folder edit and options actions,
 * folder creation, and a timed undo for removal. The adapter reports edits, drag starts and option
 * taps through three lambdas that hold this fragment, while the ItemTouchHelper drives moves
 * through FolderDragCallback. The folders stream fills the list, and currentFolderId feeds the
 * removal countdown. Pending removals are cancelled by the undo text or committed when the view is
 * destroyed.
 */
package com.pelrodor.android.ui.settings.folder.list

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import com.pelrodor.android.R
import app.binding.FolderBaseBinding
import com.pelrodor.android.ui.settings.folder.list.FolderDragCallback
import app.ui.observeLiveData

class FolderListFragment : BaseFragment<FolderBaseBinding, FolderListViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_folder_list
    }

    var optionsMenuPopup: PopupMenu? = null

    lateinit var foldersAdapter: FolderListAdapter

    lateinit var dragAndDropTouchHelper: ItemTouchHelper

    override fun onBindingInflated(binding: FolderBaseBinding) {
        val recyclerView = binding.rvFoldersList

        foldersAdapter = FolderListAdapter(
            FolderEditRequestLambda(this),
            DragStartLambda(this),
            FolderOptionsPopupLambda(this)
        )

        // This is built after foldersAdapter because the drag callback is given that adapter.
        dragAndDropTouchHelper = ItemTouchHelper(
            FolderDragCallback(foldersAdapter, this)
        )

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = foldersAdapter
            // With no fling listener, a fling falls back to the list's ordinary scrolling.
            onFlingListener = null
            dragAndDropTouchHelper.attachToRecyclerView(this)
        }

        // The listener is bound to viewLifecycleOwner and removed together with the view.
        parentFragmentManager.setFragmentResultListener("created_folder_request_key", viewLifecycleOwner, FragmentResultListener { key, result -> FragmentResultLambda(this).invoke(key, result) })

        binding.undoDeleteTimer.titleText.setText(R.string.removeAlertFolderRemoved)

        binding.addFolderButton.setOnClickListener {
            findNavController().navigate(R.id.createFolderFragment)
        }

        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.btnCreateFolder.setOnClickListener {
            findNavController().navigate(R.id.createFolderFragment)
        }

        binding.undoDeleteTimer.undoDeleteText.setOnClickListener {
            viewModel.repository.cancelPendingRemovals()
            // the undone folder was taken out of the shown list: show the stored folders again
            viewModel.fetchAllFolders()
        }
    }

    override fun onDestroyView() {
        // Removals are committed before super.onDestroyView runs, while the view still exists.
        viewModel.repository.commitPendingRemovals()

        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        optionsMenuPopup?.dismiss()
    }

    override fun onViewReady(binding: FolderBaseBinding) {
        observeLiveData(viewModel.folders, FoldersListUpdateLambda(binding, this))
        observeLiveData(viewModel.currentFolderId, DeleteCountdownLambda(binding, this))

        // The observers are attached first; then the folder list is read once, and init starts
        // collecting category updates.
        viewModel.fetchAllFolders()

        viewModel.init()
    }
}

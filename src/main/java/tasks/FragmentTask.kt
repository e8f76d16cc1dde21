package tasks

import com.pelrodor.android.ui.settings.folder.list.FolderListFragment

/**
 * Posted on the folder list (FolderListCallback, kind 2, the only kind posted): once the list view
 * has settled, its rows are bound again from the adapter's items.
 */
class FragmentTask(private val fragment: FolderListFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.foldersAdapter.notifyDataSetChanged()
    }
}

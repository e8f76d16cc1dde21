/*
 * Holds the folder list and a current folder id for the folder settings screen. Both are filled
 * from CategoriesRepository on the IO dispatcher.
 */
package com.pelrodor.android.ui.settings.folder.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRepository
import com.pelrodor.android.repositories.categories.CategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderListViewModel(val repository: CategoriesRepository) : ViewModel() {

    val folders = MutableLiveData<List<CategoryData>>()

    val currentFolderId = MutableLiveData<Long>()

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.observeCategories().collect {
                // postValue is needed because collection runs off the main thread. When values
                // arrive faster than the main thread handles them, observers may see only the
                // latest one.
                currentFolderId.postValue(it)
            }
        }
    }

    fun fetchAllFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            // The built-in "Common" folder is not listed
            folders.postValue(repository.getDelayedDeletingCategories().filter { it.name != "Common" })
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher and returns the Job to the caller.
     */
    fun onFolderMoved(folders: List<CategoryData>) = viewModelScope.launch {
        repository.updateCategories(folders)
    }
}

/*
 * Confirm action for deleting a folder. With a non-null id it asks the repository to delete that
 * category, then republishes the view model's folder list without the matching entry. A null id
 * makes the call do nothing.
 */
package com.pelrodor.android.ui.settings.folder.list;

import androidx.lifecycle.MutableLiveData;

import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFolderAction extends Lambda<Unit> implements Function0<Unit> {

    public DeleteFolderAction(FolderListFragment folderListFragment, Long l) {
        super(0);
        this.fragment = folderListFragment;
        this.categoryId = l;
    }

    public final FolderListFragment fragment;
    public final Long categoryId;

    @Override
    public final Unit invoke() {
        int i = FolderListFragment.DEFAULT_INDEX;
        FolderListViewModel folderListViewModel = (FolderListViewModel) fragment.getViewModel();

        folderListViewModel.getClass();
        Long categoryId = this.categoryId;
        if (categoryId != null) {

            categoryId.longValue();
            folderListViewModel.getRepository().deleteCategory(categoryId);
            MutableLiveData f02 = folderListViewModel.getFolders();
            Object d = f02.getValue();
            // The folder LiveData must already hold a list; a null value throws here.
            Intrinsics.checkNotNull(d);
            Iterable<Object> iterable = (Iterable) d;
            ArrayList arrayList = new ArrayList<Object>();
            for (Object obj : iterable) {

                // Ids are compared with null-safe equality, so entries with a null id are kept.
                // postValue delivers the filtered copy on the main thread later, not immediately.
                if (!Intrinsics.areEqual(((CategoryData) obj).getId(), categoryId)) {
                    arrayList.add(obj);
                }
            }
            f02.postValue(arrayList);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Row-click callback for the folder list. It navigates from the list to the edit-folder screen for
 * the tapped folder.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import androidx.navigation.NavController;

import com.pelrodor.android.repositories.categories.CategoryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderEditRequestLambda extends Lambda<Unit> implements Function2<View, CategoryData, Unit> {

    public FolderEditRequestLambda(FolderListFragment folderListFragment) {
        super(2);
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(View view, CategoryData categoryData) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(categoryData, "categoryData");
        int i = FolderListFragment.DEFAULT_INDEX;

        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // The folder must have an id; a null id throws before navigation. The id is passed with
        // false, the same pair of arguments the options menu's edit item uses.
        Long id = categoryData.getId();
        Intrinsics.checkNotNull(id);
        findNavController.navigate(new FolderListToEditFolderDirections(id.longValue(), false));
        return Unit.INSTANCE;
    }
}

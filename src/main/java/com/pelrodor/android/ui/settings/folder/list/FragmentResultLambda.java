/*
 * Fragment-result listener that ignores the request key and the bundle and asks the view model to
 * fetch all folders again, so the list reloads whenever a result arrives.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentResultLambda extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public FragmentResultLambda(FolderListFragment folderListFragment) {
        super(2);
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(String requestKey, Bundle result) {

        // Both arguments must be non-null, even though neither is read.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        int i = FolderListFragment.DEFAULT_INDEX;
        ((FolderListViewModel) fragment.getViewModel()).fetchAllFolders();
        return Unit.INSTANCE;
    }

}

/*
 * Observer for folder-list emissions. It switches the screen between its empty state and the list
 * and updates the header subtitle. It then pushes a copy of the list into the fragment's adapter
 * and refreshes every row.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;

import app.binding.FolderBaseBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldersListUpdateLambda extends Lambda<Unit> implements Function1<List<CategoryData>, Unit> {

    public FoldersListUpdateLambda(FolderBaseBinding binding, FolderListFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    public final FolderBaseBinding binding;
    public final FolderListFragment fragment;

    @Override
    public final Unit invoke(List<CategoryData> list) {

        FolderBaseBinding binding = this.binding;
        View recyclerView = binding.rvFoldersList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFoldersList");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The RecyclerView and the create-folder button are never visible together: an empty list
        // hides the list and shows the button, and any other list does the reverse.
        recyclerView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        View button = binding.btnCreateFolder;
        Intrinsics.checkNotNullExpressionValue(button, "btnCreateFolder");
        button.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.headerView.setNewDescription(list.isEmpty() ? R.string.foldersEmptySubtitle : R.string.foldersSubtitle);
        FolderListAdapter foldersAdapter = fragment.foldersAdapter;
        if (foldersAdapter != null) {

            // The list is copied, so later swaps in the adapter do not touch the emitted list.
            // notifyDataSetChanged rebinds every row, which also re-evaluates the
            // single-versus-many view type. A null adapter throws instead.
            foldersAdapter.items = CollectionsKt.toMutableList((Collection) list);
            foldersAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("foldersAdapter");
        throw null;
    }

}

package token.folder;

import android.os.Bundle;

import cc.d1_2;

import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import kotlin.Unit;

import nc.n0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to a folder-creation result by reloading folders with the new folder's id.
 */
public final class CreatedFolderResultHandler extends Lambda implements Function2 {
    public final EditTokenFolderFragment this$0;

    public CreatedFolderResultHandler(EditTokenFolderFragment editTokenFolderFragment) {
        super(2);
        this.this$0 = editTokenFolderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String requestKey = (String) obj;
        Bundle result = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(requestKey, "key");
        Intrinsics.checkNotNullParameter(result, "bundle");
        // Bundle.getLong returns 0 when the key is absent, so a result without an id reloads with
        // id 0.
        long createdFolderId = result.getLong("created_folder_id");
        EditTokenFolderViewModel viewModel = (EditTokenFolderViewModel) this.this$0.getViewModel();
        Long folderId = createdFolderId;
        // Reload the folders in the view model's scope on a background dispatcher
        d.c_2.j(d1_2.i(viewModel), n0.b, 0, new FetchFoldersBlock(viewModel, folderId, null), 2);
        return Unit.INSTANCE;
    }
}

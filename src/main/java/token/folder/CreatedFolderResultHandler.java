/*
 * Handles a folder-created result by reading the new folder's id from the bundle and starting a
 * folder fetch for that id in the view model's coroutine scope.
 */
package token.folder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.ui.token.edit.folder.EditTokenFolderFragment;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // Bundle.getLong returns 0 when the key is missing, so a result without an id still starts
        // a fetch, with 0 as the id.
        long createdFolderId = result.getLong("created_folder_id");
        EditTokenFolderViewModel viewModel = (EditTokenFolderViewModel) this.this$0.getViewModel();
        Long folderId = createdFolderId;
        // Reload the folders in the view model's scope on a background dispatcher
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchFoldersBlock(viewModel, folderId, null));
        // The handler returns as soon as the coroutine is launched; the fetch finishes later and
        // is cancelled if the view model is cleared first.
        return Unit.INSTANCE;
    }
}

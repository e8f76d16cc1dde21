/*
 * Action callback that posts a FragmentTask for the fragment onto the folder RecyclerView's
 * message queue, as long as the fragment's binding exists.
 */
package com.pelrodor.android.ui.settings.folder.list;

import android.view.View;

import callbacks.ActionCallback;

import app.binding.FolderBaseBinding;

import tasks.FragmentTask;

public final class FolderListCallback implements ActionCallback {

    public FolderListCallback(FolderListFragment folderListFragment) {
        this.fragment = folderListFragment;
    }

    public final FolderListFragment fragment;

    @Override
    public final void onAction() {
        int i = FolderListFragment.DEFAULT_INDEX;
        FolderBaseBinding folderBaseBinding = (FolderBaseBinding) fragment.getBinding();
        // With no binding the action is dropped. Posting through the view runs the task later on
        // the UI thread, after messages already queued.
        if (folderBaseBinding != null) {
            View view = folderBaseBinding.rvFoldersList;
            if (view != null) {
                view.post(new FragmentTask(fragment, 2));
                return;
            }
            return;
        }
    }
}

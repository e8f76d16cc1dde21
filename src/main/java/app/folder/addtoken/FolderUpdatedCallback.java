/*
 * Runs when the view model reports that the folder was updated; the incoming Unit carries no data.
 * It posts an empty result under updated_folder_request_key to the parent fragment manager, so a
 * listener there learns of the change, and then calls canNavigateBack on the fragment.
 */
package app.folder.addtoken;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.ui2.BaseFragment;

import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FolderUpdatedCallback extends Lambda implements Function1 {

    public final AddTokenToFolderFragment fragment;

    public FolderUpdatedCallback(AddTokenToFolderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object a) {
        Unit it = (Unit) a;

        Bundle bundle = BundleKt.bundleOf();

        AddTokenToFolderFragment fragment = this.fragment;
        fragment.getParentFragmentManager().setFragmentResult("updated_folder_request_key", bundle);

        fragment.canNavigateBack();

        return Unit.INSTANCE;
    }
}

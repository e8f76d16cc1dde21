/*
 * Creates HelperImpl objects from a helper configuration, and attaches a saved-state owner to a
 * view as a tag.
 */
package app.savedstate;

import android.view.View;

import com.pelrodor.android.R;

import app.helper.Helper;
import app.helperimpl.HelperImpl;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewFactory implements Helper.Factory {

    @Override
    public Helper create(Helper.Configuration params) {
        // Each configuration field is passed straight through, in the order HelperImpl's
        // constructor takes them.
        return new HelperImpl(params.context, params.name, params.callback, params.useNoBackupDirectory, params.allowDataLossOnRecovery);
    }

    public static final void setViewTreeSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored under the same tag id that ViewTreeSavedStateOwnerFinder reads. Passing null
        // replaces any earlier owner with null.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}

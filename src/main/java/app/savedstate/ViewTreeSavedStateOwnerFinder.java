/*
 * Reads the saved-state owner attached to a view, returning null when none is attached.
 */
package app.savedstate;

import android.view.View;

import com.pelrodor.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTreeSavedStateOwnerFinder extends Lambda implements Function1 {

    public static final ViewTreeSavedStateOwnerFinder instance = new ViewTreeSavedStateOwnerFinder();

    public ViewTreeSavedStateOwnerFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        // The tag id matches the one setViewTreeSavedStateOwner writes. A tag of any other type,
        // or no tag at all, gives null rather than a cast failure.
        Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
        if (tag instanceof SavedStateRegistryOwner) {
            return (SavedStateRegistryOwner) tag;
        } else {
            return null;
        }
    }
}

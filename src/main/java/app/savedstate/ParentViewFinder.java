/*
 * Maps a view to its parent when that parent is itself a view, and to null otherwise.
 */
package app.savedstate;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFinder extends Lambda implements Function1 {

    public static final ParentViewFinder instance = new ParentViewFinder();

    public ParentViewFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        // A root view's parent is a ViewParent that is not a View, and a detached view has no
        // parent. Both cases yield null, which ends a walk up the tree.
        if (parent instanceof View) {
            return (View) parent;
        } else {
            return null;
        }
    }
}

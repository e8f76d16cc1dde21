/*
 * Base binding whose only exposed view is the root frame layout; no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;

    public FrameRootBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        rootFrame = frameLayout;
    }
}

/*
 * Base binding for a screen made of a toolbar and a recycler view, both fixed at construction; no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartToolbar toolbar;

    public RecyclerToolbarBinding(Object bindingComponent, View root, RecyclerView list, SmartToolbar smartToolbar) {
        super(bindingComponent, root, 0);
        recyclerView = list;
        toolbar = smartToolbar;
    }
}

/*
 * Base for bindings of a screen with a toolbar, a recycler view and an included done-status
 * layout, each kept in a final field. It binds no values itself.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SmartToolbar toolbar;

    public final DoneStatusBinding includeBinding;

    public RecyclerBaseBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, RecyclerView recyclerView, SmartToolbar toolbar,
            DoneStatusBinding includeBinding) {
        // 0 tells the base class there are no local observed fields to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.includeBinding = includeBinding;
    }

}

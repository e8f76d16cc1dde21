/*
 * Abstract data-binding base for a row with one text view: it stores the row's layout views and
 * leaves the label and click-handler setters to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public String label;

    @Nullable
    public View.OnClickListener clickHandler;

    public BaseActionBinding(Object bindingComponent, View root,

                             ConstraintLayout rootLayout,

                             AppCompatTextView actionView) {

        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.actionView = actionView;

        this.rootLayout = rootLayout;

        // Assigned here because root is declared final below the constructor; it holds the same
        // view that is passed to super.
        this.root = root;
    }

    /** The row's root view (getRoot()), as a field for the Java observers that read it. */
    public final View root;

    public abstract void setLabel(@Nullable String label);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /** The name the screens call: the row's click handler. */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // This only forwards the listener, so the subclass's setClickHandler decides what it does.
        setClickHandler(clickListener);
    }

}

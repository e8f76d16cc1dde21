/*
 * Binds a clickable row with a title, a second text and a right arrow. setText, setSubtitle and
 * setClickListener each store a value, set a dirty bit and ask for a rebind; executeBindings later
 * pushes onto the views only the values whose bits are set. The bits are 1 for text, 2 for
 * subtitle, 4 for the click listener and 8 for a full refresh from invalidateAll. The initial -1
 * has every bit set, so the first pass applies everything. Clicks reach the current listener
 * through one reused ClickDelegate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ArrowRowBinding2
extends TextRowBinding {
    public static final SparseIntArray viewIdMap;
    public ClickDelegate clickDelegate;
    public long dirtyFlags = (long)-1;
    public final AppCompatTextView titleView2;

    static {
        viewIdMap = new SparseIntArray();
        // Only the arrow is mapped by id here; slots 0 to 2 (root and both texts) are filled by
        // mapBindings without this map.
        viewIdMap.put(R.id.ivArrowRight, 3);
    }

    public ArrowRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ArrowRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's titleView and slot 1 becomes titleView2. As a result,
        // the text goes to slot 1 and the subtitle to slot 2.
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[3];
        this.rootLayout.setTag(null);
        this.titleView2 = (AppCompatTextView)bindings[1];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String text;
        String subtitle;
        View.OnClickListener clickListener;
        synchronized (this) {
            l = this.dirtyFlags;
            // Flags are read and cleared under the lock, and the views are updated outside it. A
            // setter that runs in the meantime sets its bit again, so its value is picked up on
            // the next pass.
            this.dirtyFlags = (long)0;
        }
        text = this.text;
        subtitle = this.subtitle;
        clickListener = this.clickListener;
        // Each mask pairs one setter's bit with the full-refresh bit 8. Example: after only
        // setText, flags are 1, so 1 & 9 is nonzero and the title is set, while 1 & 10 and 1 & 12
        // are 0. After invalidateAll, flags are 8 and all three branches run.
        long l2 = l & (long)9;
        long l3 = l & (long)10;
        long l4 = l & (long)12;
        ClickDelegate clickDelegate;
        if (l4 != (long)0 && clickListener != null) {
            // one delegate instance is kept and pointed at the current listener
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickListener;
        } else {
            // A null listener leaves the delegate null, so the row's click listener is cleared
            // whenever bit 4 or 8 is set.
            clickDelegate = null;
        }
        if (l4 != (long)0) {
            this.rootLayout.setOnClickListener(clickDelegate);
        }
        if (l2 != (long)0) {
            TextViewBindingAdapter.setText(this.titleView2, text);
        }
        if (l3 != (long)0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            if (l != (long)0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long)8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 4 marks the listener; the property id passed to notifyPropertyChanged is
            // separate from these dirty bits.
            this.dirtyFlags |= (long)4;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= (long)2;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= (long)1;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /** Forwards clicks to the listener currently bound. */
    public static final class ClickDelegate
    implements View.OnClickListener {
        /**
         * Set before the delegate is attached to the row, and the delegate is attached only while
         * a nonnull listener is bound.
         */
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            this.delegate.onClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; values come in only through the typed setters.
        return false;
    }
}

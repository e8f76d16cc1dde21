/*
 * Abstract base holding the views of a list screen: two frames, three icons, a container, a
 * RecyclerView, a title, a subtitle and an included FailedServerCodeBinding header. The 0 passed
 * up means there are no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBaseBinding2
extends ViewDataBinding {
    public final LinearLayout container;
    public final FrameLayout firstFrame;
    public final AppCompatImageView firstIcon;
    public final FailedServerCodeBinding header;
    public final RecyclerView list;
    public final FrameLayout secondFrame;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView thirdIcon;

    /**
     * Subclasses must pass arguments in this order, which differs from the field order: frames,
     * icons, container, list, title, subtitle, header. Every field is final, so each view is fixed
     * for the binding's lifetime.
     */
    public ListScreenBaseBinding2(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, FailedServerCodeBinding failedServerCodeBinding) {
        super(bindingComponent, view, 0);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.container = linearLayout;
        this.list = recyclerView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.header = failedServerCodeBinding;
    }
}

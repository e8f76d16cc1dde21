/*
 * Abstract data-binding base for a screen with three check-box items in frames, a title text view
 * and a toolbar; it stores the references a subclass resolves and does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    /**
     * Its fields and constructor order match those of BaseThemeChoiceBinding, so a subclass must
     * pass the items and frames in that same parameter order, with titleView first and toolbar
     * last.
     */
    @NonNull
    public final CheckBoxItemBinding firstItem;

    @NonNull
    public final CheckBoxItemBinding secondItem;

    @NonNull
    public final CheckBoxItemBinding thirdItem;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final SmartToolbar toolbar;

    public BaseToolbarBinding(Object bindingComponent, View root,

                              AppCompatTextView titleView,

                              FrameLayout firstFrame,

                              FrameLayout secondFrame,

                              FrameLayout thirdFrame,

                              CheckBoxItemBinding firstItem,

                              CheckBoxItemBinding secondItem,

                              CheckBoxItemBinding thirdItem,

                              SmartToolbar toolbar) {

        // Passes 0 observable fields to ViewDataBinding, so no field change here triggers a
        // rebind.
        super(bindingComponent, root, 0);

        this.firstItem = firstItem;

        this.secondItem = secondItem;

        this.thirdItem = thirdItem;

        this.firstFrame = firstFrame;

        this.secondFrame = secondFrame;

        this.thirdFrame = thirdFrame;

        this.titleView = titleView;

        this.toolbar = toolbar;

    }

}

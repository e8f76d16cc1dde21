/*
 * Abstract data-binding base for a screen of three check-box items inside three frames, with an
 * icon and a title text view. It only stores the views its subclass resolves: OtpTypeBinding
 * supplies them from its mapBindings array and handles the dirty flags and rebinding itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseOtpTypeBinding extends ViewDataBinding {

    /**
     * The three items are bound includes; which layout row becomes the first, second or third item
     * is decided only by the subclass's argument order.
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
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    public BaseOtpTypeBinding(Object bindingComponent, View root,

                              AppCompatImageView iconView,

                              AppCompatTextView titleView,

                              ConstraintLayout rootLayout,

                              FrameLayout firstFrame,

                              FrameLayout secondFrame,

                              FrameLayout thirdFrame,

                              CheckBoxItemBinding firstItem,

                              CheckBoxItemBinding secondItem,

                              CheckBoxItemBinding thirdItem) {

        // Passes 0 observable fields, so this base tracks no data that could change.
        super(bindingComponent, root, 0);

        this.firstItem = firstItem;

        this.secondItem = secondItem;

        this.thirdItem = thirdItem;

        this.firstFrame = firstFrame;

        this.secondFrame = secondFrame;

        this.thirdFrame = thirdFrame;

        this.rootLayout = rootLayout;

        this.iconView = iconView;

        this.titleView = titleView;

    }

}

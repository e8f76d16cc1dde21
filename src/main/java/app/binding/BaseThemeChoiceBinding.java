/*
 * Abstract data-binding base for a screen of three check-box items in frames, a title text view
 * and a toolbar; it only keeps the references that ThemeChoiceBinding resolves from its view
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class BaseThemeChoiceBinding extends ViewDataBinding {

    /**
     * ThemeChoiceBinding binds itemAsSystem into firstItem, itemDark into secondItem and itemLight
     * into thirdItem, so the field order is the reverse of the layout's slot order.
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

    public BaseThemeChoiceBinding(Object bindingComponent, View root,

                                  AppCompatTextView titleView,

                                  FrameLayout firstFrame,

                                  FrameLayout secondFrame,

                                  FrameLayout thirdFrame,

                                  CheckBoxItemBinding firstItem,

                                  CheckBoxItemBinding secondItem,

                                  CheckBoxItemBinding thirdItem,

                                  SmartToolbar toolbar) {

        // No observable fields are registered; the subclass keeps its own dirty flags.
        super(bindingComponent, root, 0);

        this.firstItem = firstItem;

        this.secondItem = secondItem;

        this.thirdItem = thirdItem;

        this.firstFrame = firstFrame;

        this.secondFrame = secondFrame;

        this.thirdFrame = thirdFrame;

        // titleView receives whatever text view the subclass passes; ThemeChoiceBinding passes its
        // btnSaveAndGoBack slot.
        this.titleView = titleView;

        this.toolbar = toolbar;

    }

}

/*
 * Abstract binding base for a screen with a toolbar, a title, a top action item, left and right
 * switch items and a footer status item, each included item held as a nested binding. The
 * constructor stores what a subclass passes and reserves three observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    public final DoneStatusBinding footer;
    public final BaseActionBinding topItem;
    public final SwitchItemBaseBinding leftItem;
    public final SmartToolbar toolbar;
    public final SwitchItemBaseBinding rightItem;
    public final AppCompatTextView title;

    public ToolbarScreenBinding(final Object o, final View view, final AppCompatTextView title, final BaseActionBinding topItem, final SwitchItemBaseBinding leftItem, final SmartToolbar toolbar, final SwitchItemBaseBinding rightItem, final DoneStatusBinding footer) {
        super(o, view, 3);
        this.title = title;
        this.topItem = topItem;
        this.leftItem = leftItem;
        this.toolbar = toolbar;
        this.rightItem = rightItem;
        this.footer = footer;
    }
}

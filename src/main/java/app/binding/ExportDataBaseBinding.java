/*
 * Abstract base for a layout with a close icon and two included button bindings. The 2 passed to
 * ViewDataBinding reserves two observable local fields, which the subclass's onFieldChange
 * receives as ids 0 and 1.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ExportDataBaseBinding
extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final BaseActionBinding firstButton;
    public final BaseActionBinding secondButton;

    public ExportDataBaseBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, BaseActionBinding baseActionBinding, BaseActionBinding baseActionBinding2) {
        super(bindingComponent, view, 2);
        this.closeButton = appCompatImageView;
        this.firstButton = baseActionBinding;
        this.secondButton = baseActionBinding2;
    }
}

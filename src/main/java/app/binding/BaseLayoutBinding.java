/*
 * Abstract data binding base for a layout that exposes no typed view fields and tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(final Object o, final View view) {
        super(o, view, 0);
    }
}

/*
 * Base binding for a header made of a blur view, a constraint layout and a title text, each fixed
 * once the constructor assigns it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurHeaderBinding extends ViewDataBinding {
    public final BlurView topBlur;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public BlurHeaderBinding(Object bindingComponent, View root, BlurView blur, ConstraintLayout constraintLayout, AppCompatTextView text) {
        // Zero observable local fields: nothing in this layout is watched for data changes.
        super(bindingComponent, root, 0);
        topBlur = blur;
        rootLayout = constraintLayout;
        titleText = text;
    }
}

/*
 * Keeps references to the screen-capture access views: an action button, two frames and two
 * check-box rows, each row as its own binding. All are handed in by a subclass and stored after
 * the ViewDataBinding setup has run.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.pelrodor.android.ui.components.SmartToolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_screen_capture_access: the allow and don't-allow rows with their frames. */
public abstract class BaseAllowOptionsBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final CheckBoxItemBinding allowOption;
    public final CheckBoxItemBinding dontAllowOption;
    /** The "do not allow" row under the name ScreenCaptureToggleLambda uses. */
    public final CheckBoxItemBinding denyOption;
    public final SmartToolbar toolbar;

    public BaseAllowOptionsBinding(Object bindingComponent, View root, AppCompatTextView actionButton, FrameLayout firstFrame, FrameLayout secondFrame, CheckBoxItemBinding allowOption, CheckBoxItemBinding dontAllowOption, SmartToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.allowOption = allowOption;
        this.dontAllowOption = dontAllowOption;
        // denyOption and dontAllowOption refer to the same binding object, so a change made
        // through either name affects one row.
        this.denyOption = dontAllowOption;
        this.toolbar = toolbar;
    }
}

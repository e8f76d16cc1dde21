/*
 * Abstract data-binding base for a tokens screen. It stores the blur view, the transferred-tokens
 * FrameLayout, a content ConstraintLayout, the user-blocked text and a wrapped status-view
 * binding. A subclass finds these views and passes them through the constructor, which only
 * assigns the fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

/**
 * Super class for app.binding.TokensScreenBinding2.
 */
public abstract class TokensScreenBaseBinding extends ViewDataBinding {
    public final BlurView blurView;
    public final ConstraintLayout contentLayout;
    public final DoneStatusBinding includedBinding;
    public final AppCompatTextView userBlockedText;
    public final FrameLayout transferredTokensView;

    public TokensScreenBaseBinding(Object _bindingComponent, View _root, BlurView blurView,
            FrameLayout transferredTokensView, ConstraintLayout contentLayout,
            AppCompatTextView userBlockedText, DoneStatusBinding includedBinding) {
        // Zero local observed fields, so the base registers no observable listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.blurView = blurView;
        this.transferredTokensView = transferredTokensView;
        this.contentLayout = contentLayout;
        this.userBlockedText = userBlockedText;
        this.includedBinding = includedBinding;
    }
}

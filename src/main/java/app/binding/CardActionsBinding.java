/*
 * Abstract binding base for a card layout: it stores two icons, four text views, two
 * ConstraintLayouts and three nested bindings for included layouts. All of these are handed in by
 * a subclass constructor. Unlike the sibling bases that pass 0, it reserves one observable-field
 * slot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionsBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final SwitchItemBaseBinding actionsPanel;
    public final UndoDeleteTimerBinding topItem;
    public final FailedServerCodeBinding bottomItem;
    /**
     * The parameter order differs from the field order, so a subclass must pass its arguments in
     * this constructor's order.
     */
    public CardActionsBinding(final Object o, final View view, final AppCompatTextView titleText, final ConstraintLayout topLayout, final ConstraintLayout bottomLayout, final SwitchItemBaseBinding actionsPanel, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final AppCompatTextView descriptionText, final AppCompatTextView subtitleText, final AppCompatTextView hintText, final UndoDeleteTimerBinding topItem, final FailedServerCodeBinding bottomItem) {
        // The 1 is the local field count, so a subclass can register one observable field.
        super(o, view, 1);
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.actionsPanel = actionsPanel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
    }
}

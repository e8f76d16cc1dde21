/*
 * Abstract binding base for an edit form. It holds text views, two ConstraintLayouts, three
 * FrameLayouts, three included input-field bindings, three text-row bindings, a RecyclerView, an
 * error text and an EditTokenViewModel variable. A subclass finds the views, passes them to the
 * constructor and implements setViewModel. The base reserves eleven observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

public abstract class TokenEditBinding extends ViewDataBinding {
    public final InputFieldBaseBinding firstOption;
    public final FrameLayout firstFrame;
    public final TextRowBinding firstRow;
    public final InputFieldBaseBinding secondOption;
    public final FrameLayout secondFrame;
    public final TextRowBinding secondRow;
    public final InputFieldBaseBinding thirdOption;
    public final FrameLayout thirdFrame;
    public final TextRowBinding thirdRow;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final RecyclerView extraList;
    public final AppCompatTextView errorText;
    public final ConstraintLayout nameLayout;
    public final ConstraintLayout detailsLayout;
    /** The layout's ids for two of the views above: the emoji list and the login error text. */
    public final RecyclerView rvSelectEmoji;
    public final AppCompatTextView tvLoginError;
    /**
     * The layout variable; this class never assigns it, so setting it is left to setViewModel in a
     * subclass.
     */
    public EditTokenViewModel viewModel;
    public abstract void setViewModel(EditTokenViewModel viewModel);

    /**
     * Views arrive in the order the subclass supplies them, and the option, frame and row triples
     * are each ordered first, second, third.
     */
    public TokenEditBinding(final Object o, final View view, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView hintText, final ConstraintLayout nameLayout, final ConstraintLayout detailsLayout, final FrameLayout firstFrame, final FrameLayout secondFrame, final FrameLayout thirdFrame, final InputFieldBaseBinding firstOption, final InputFieldBaseBinding secondOption, final InputFieldBaseBinding thirdOption, final RecyclerView extraList, final TextRowBinding firstRow, final TextRowBinding secondRow, final TextRowBinding thirdRow, final AppCompatTextView errorText) {
        // The 11 is the local field count, the number of observable fields a subclass may
        // register.
        super(o, view, 11);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.nameLayout = nameLayout;
        this.detailsLayout = detailsLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.extraList = extraList;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.errorText = errorText;
        // These are the same objects as extraList and errorText, reachable under both names.
        this.rvSelectEmoji = extraList;
        this.tvLoginError = errorText;
    }
}

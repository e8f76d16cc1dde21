/*
 * Plain view binding for an undo-delete countdown panel. bind takes an existing ConstraintLayout
 * root, finds its progress bar and three text views in order, and builds the binding. A missing
 * child throws a NullPointerException naming the id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class UndoDeleteTimerBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar remainTimeProgress;
    public final AppCompatTextView titleText;
    public final AppCompatTextView undoDeleteText;
    public final AppCompatTextView undoDeleteTimerText;


    /**
     * Parameter order differs from field order: the timer text comes before the title and undo
     * texts.
     */
    public UndoDeleteTimerBinding(ConstraintLayout rootView, ProgressBar remainTimeProgress,
            AppCompatTextView undoDeleteTimerText, AppCompatTextView titleText, AppCompatTextView undoDeleteText) {
        this.rootView = rootView;
        this.remainTimeProgress = remainTimeProgress;
        this.undoDeleteTimerText = undoDeleteTimerText;
        this.titleText = titleText;
        this.undoDeleteText = undoDeleteText;
    }

    /**
     * Does not inflate anything. rootView must already contain all four children.
     */
    public static UndoDeleteTimerBinding bind(View rootView) {
        // Tracks the id currently being looked up, so a failure reports the first missing view.
        int i;
        // The root must be a ConstraintLayout. Any other view type fails here with
        // ClassCastException before any lookup.
        ConstraintLayout undoDeleteLayout = (ConstraintLayout) rootView;
        i = R.id.pbRemainTime;
        ProgressBar remainTimeProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (remainTimeProgress != null) {
            i = R.id.tvTimerUndoDelete;
            AppCompatTextView undoDeleteTimerText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (undoDeleteTimerText != null) {
                i = R.id.tvTitle;
                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (titleText != null) {
                    i = R.id.tvUndoDelete;
                    AppCompatTextView undoDeleteText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (undoDeleteText != null) {
                        return new UndoDeleteTimerBinding(undoDeleteLayout, remainTimeProgress, undoDeleteTimerText,
                                titleText, undoDeleteText);
                    }
                }
            }
        }
        // Yields the package:type/entry name of the missing id, e.g. one ending in id/tvTitle when
        // the title is absent.
        String resName = rootView.getResources().getResourceName(i);
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + resName);
    }
}

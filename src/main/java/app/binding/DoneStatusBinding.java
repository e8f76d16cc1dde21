/*
 * Plain view binding for an included status layout. bind checks that the root holds an ivDone
 * image and a tvTitle text view, then wraps the root and the title. Several getters return the
 * same two views under different names, so callers using any of them share one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class DoneStatusBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView doneTitleView;

    public DoneStatusBinding(@NonNull ConstraintLayout rootLayout,

                             @NonNull AppCompatTextView doneTitleView) {

        this.rootLayout = rootLayout;

        this.doneTitleView = doneTitleView;

    }

    /** The root and the title under the names the screens use (root, tvMessage, messageText). */
    @NonNull
    public ConstraintLayout getRoot() { return rootLayout; }

    @NonNull
    public AppCompatTextView getTvMessage() { return doneTitleView; }

    @NonNull
    public AppCompatTextView getMessageText() { return doneTitleView; }

    @NonNull
    public static DoneStatusBinding bind(@NonNull View rootView) {

        int id;

        // Each lookup first stores its id, so that if a child is missing, the code after this
        // block can name the id that failed.
        missingId: {

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivDone;

            // The image is only checked for presence; it is not kept in the binding.
            AppCompatImageView ivDone = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivDone);

            if(ivDone == null) {

                break missingId;

            }

            id = R.id.tvTitle;

            AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);

            if(tvTitle == null) {

                break missingId;

            }

            return new DoneStatusBinding(rootLayout, tvTitle);

        }

        // The id becomes its full resource name for the message; only the first missing view is
        // reported, because the block is left at the first null.
        String missingId =
                rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view " + "with ID: ".concat(missingId));

    }


    public ConstraintLayout getClRoot() { return rootLayout; }

    public AppCompatTextView getTitleText() { return doneTitleView; }
}

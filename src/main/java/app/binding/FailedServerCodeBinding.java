/*
 * Plain view binding for an included failure-message layout. bind requires an
 * ivFailedAddServerCode image and a tvTitle text view under the root, then keeps the root and the
 * title; getTvMessage and titleView reach the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class FailedServerCodeBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleView;

    public FailedServerCodeBinding(@NonNull ConstraintLayout rootLayout,

                                   @NonNull AppCompatTextView titleView) {

        this.rootLayout = rootLayout;

        this.titleView = titleView;

    }

    /** The title under the name the search screen uses. */
    @NonNull
    public AppCompatTextView getTvMessage() { return titleView; }

    @NonNull
    public static FailedServerCodeBinding bind(@NonNull View rootView) {

        int id;

        missingId: {

            // The cast requires the included root to be a ConstraintLayout; any other root type
            // throws ClassCastException before any child lookup.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivFailedAddServerCode;

            // The image is required but not stored: if it is missing, the bind still fails.
            AppCompatImageView ivFailedAddServerCode =
                    (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivFailedAddServerCode);

            if(ivFailedAddServerCode == null) {

                break missingId;

            }

            id = R.id.tvTitle;

            AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);

            if(tvTitle == null) {

                break missingId;

            }

            return new FailedServerCodeBinding(rootLayout, tvTitle);

        }

        // Reached only through a break. id then holds the first lookup that returned null, and its
        // resource name goes into the NullPointerException message.
        String missingId =
                rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view " + "with ID: ".concat(missingId));

    }


    public ConstraintLayout getClRoot() { return rootLayout; }
}

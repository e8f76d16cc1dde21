/*
 * Plain view binding for an included retry layout. bind requires an ivFailedAddToken image and a
 * tvTryAgainAddToken text view under the root, then keeps the root and the text view, which
 * getActionButton also returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class TryAgainAddTokenBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tryAgainView;

    public TryAgainAddTokenBinding(@NonNull ConstraintLayout rootLayout,

                                   @NonNull AppCompatTextView tryAgainView) {

        this.rootLayout = rootLayout;

        this.tryAgainView = tryAgainView;

    }

    @NonNull
    public static TryAgainAddTokenBinding bind(@NonNull View rootView) {

        int id;

        // Breaking out of this block means a lookup returned null; id still holds the id of that
        // lookup.
        missingId: {

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.ivFailedAddToken;

            // The image is looked up only to confirm that it exists; it is not stored.
            AppCompatImageView ivFailedAddToken =
                    (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivFailedAddToken);

            if(ivFailedAddToken == null) {

                break missingId;

            }

            id = R.id.tvTryAgainAddToken;

            AppCompatTextView tvTryAgainAddToken =
                    (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTryAgainAddToken);

            if(tvTryAgainAddToken == null) {

                break missingId;

            }

            return new TryAgainAddTokenBinding(rootLayout, tvTryAgainAddToken);

        }

        String missingId =
                rootView.getResources().getResourceName(id);

        // Lookups stop at the first missing view, so the message names only that one; for example,
        // when both views are absent it names the image id.
        throw new NullPointerException("Missing required view " + "with ID: ".concat(missingId));

    }


    public AppCompatTextView getActionButton() { return tryAgainView; }
}

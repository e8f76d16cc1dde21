/*
 * Holds the views of a check-box row, found by id under a given root. bind looks for the check
 * box, then the title, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.pelrodor.android.R;

public final class CheckBoxItemBinding {
    /**
     * The root view.
     */
    public final ConstraintLayout root;

    
    public final AppCompatCheckBox checkBox;

    
    public final ConstraintLayout layout;

    
    public final AppCompatTextView title;

    /** The check box under the name some screens' lambdas use. */
    public final AppCompatCheckBox button;

    public CheckBoxItemBinding(ConstraintLayout root, AppCompatCheckBox checkBox,
            ConstraintLayout layout, AppCompatTextView title) {
        this.root = root;
        this.checkBox = checkBox;
        this.layout = layout;
        this.title = title;
        // button is the same object as checkBox.
        this.button = checkBox;
    }

    public static CheckBoxItemBinding bind(View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to the error path, with id holding the
        // id that failed.
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
            if (checkBox != null) {
                // The root is cast and passed as both root and layout, so those two fields are one
                // object. A root that is not a ConstraintLayout throws ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                id = R.id.tvTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (title != null) {
                    return new CheckBoxItemBinding(layout, checkBox, layout, title);
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name for the message; it throws
        // Resources.NotFoundException for an unknown id.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}

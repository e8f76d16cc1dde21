/*
 * Holds the views of the screen where a token's folder is picked: back and add image buttons,
 * create-folder and save text buttons, the RecyclerView of folders, and the title. The constructor
 * passes the binding component and root to ViewDataBinding with no observable fields, then keeps
 * each view in a final field.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_edit_token_folder: the folders to pick from, with create and save buttons. */
public abstract class FolderListBaseBinding extends ViewDataBinding {
    public final AppCompatImageView addAccountButton;
    public final AppCompatImageView backButton;
    public final AppCompatTextView createFolderButton;
    public final AppCompatTextView saveButton;
    public final RecyclerView rvFolderList;
    public final SmartScreenTitle titleView;

    public FolderListBaseBinding(Object bindingComponent, View root, AppCompatImageView addAccountButton, AppCompatImageView backButton, AppCompatTextView createFolderButton, AppCompatTextView saveButton, RecyclerView rvFolderList, SmartScreenTitle titleView) {
        super(bindingComponent, root, 0);
        this.addAccountButton = addAccountButton;
        this.backButton = backButton;
        this.createFolderButton = createFolderButton;
        this.saveButton = saveButton;
        this.rvFolderList = rvFolderList;
        this.titleView = titleView;
    }
}

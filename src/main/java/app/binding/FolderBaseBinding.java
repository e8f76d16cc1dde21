/*
 * Holds the views of the folder list screen for data binding: add and back image buttons, a
 * create-folder text button, the list container with its RecyclerView, the screen title, and a
 * nested binding for the undo-delete banner. Every field is final and is set once in the
 * constructor, which first hands the binding component and root to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_folder_list: the folder list with its header buttons and undo-delete banner. */
public abstract class FolderBaseBinding extends ViewDataBinding {
    public final AppCompatImageView addFolderButton;
    public final AppCompatImageView backButton;
    public final AppCompatTextView btnCreateFolder;
    public final ConstraintLayout foldersList;
    public final RecyclerView rvFoldersList;
    public final SmartScreenTitle headerView;
    /**
     * The banner is a binding object rather than a view, so its views are reached through this
     * field's own fields.
     */
    public final UndoDeleteTimerBinding undoDeleteTimer;

    public FolderBaseBinding(Object bindingComponent, View root, AppCompatImageView addFolderButton, AppCompatImageView backButton, AppCompatTextView btnCreateFolder, ConstraintLayout foldersList, RecyclerView rvFoldersList, SmartScreenTitle headerView, UndoDeleteTimerBinding undoDeleteTimer) {
        // Zero observable fields, so ViewDataBinding tracks no field changes here.
        super(bindingComponent, root, 0);
        this.addFolderButton = addFolderButton;
        this.backButton = backButton;
        this.btnCreateFolder = btnCreateFolder;
        this.foldersList = foldersList;
        this.rvFoldersList = rvFoldersList;
        this.headerView = headerView;
        this.undoDeleteTimer = undoDeleteTimer;
    }
}

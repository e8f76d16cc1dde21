/*
 * Base binding for the folder edit screen's token list: a recycler view, an input field include,
 * three captions, a title and subtitle, an undo-delete timer include and the containers around
 * them. It also holds the EditFolderViewModel, attached through setViewModel, which subclasses
 * implement. Two observable local fields are reserved.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.folder.edit.EditFolderViewModel;

public abstract class TokenListScreenBinding extends ViewDataBinding {
    public final InputFieldBaseBinding itemHolder;
    public final RecyclerView recyclerView;
    public final AppCompatTextView captionA;
    public final AppCompatTextView captionB;
    public final AppCompatTextView captionC;
    public final UndoDeleteTimerBinding iconHolder;
    public final FrameLayout frameContainer;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public EditFolderViewModel viewModel;

    /**
     * Arguments come in a different order from the fields; caption3, for instance, is passed after
     * the list and becomes captionC.
     */
    public TokenListScreenBinding(Object bindingComponent, View root,
            AppCompatTextView caption1,
            AppCompatTextView caption2,
            ConstraintLayout layout,
            FrameLayout container,
            InputFieldBaseBinding item,
            RecyclerView list,
            AppCompatTextView caption3,
            AppCompatTextView title,
            AppCompatTextView subtitle,
            UndoDeleteTimerBinding icon) {
        // Two observable local fields are tracked.
        super(bindingComponent, root, 2);
        captionA = caption1;
        captionB = caption2;
        rootLayout = layout;
        frameContainer = container;
        itemHolder = item;
        recyclerView = list;
        captionC = caption3;
        titleText = title;
        subtitleText = subtitle;
        iconHolder = icon;
    }

    public abstract void setViewModel(EditFolderViewModel editFolderViewModel);
}

/*
 * Keeps references to the views of the add-tokens-to-folder screen. The concrete subclass builds
 * them and passes them in; this class only stores them after the ViewDataBinding setup has run.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_add_token_to_folder: the tokens to put in a folder, or the empty state. */
public abstract class AddTokenToFolderBinding2 extends ViewDataBinding {
    public final AppCompatTextView buttonCancelChanges;
    public final AppCompatTextView doneButton;
    public final AppCompatTextView buttonGoToMainScreen;
    public final ConstraintLayout clEmptyTokens;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvTokens;
    public final SmartScreenTitle title;

    public AddTokenToFolderBinding2(Object bindingComponent, View root, AppCompatTextView buttonCancelChanges, AppCompatTextView doneButton, AppCompatTextView buttonGoToMainScreen, ConstraintLayout clEmptyTokens, ConstraintLayout rootLayout, RecyclerView rvTokens, SmartScreenTitle title) {
        // The third argument is ViewDataBinding's count of observed local fields; 0 means the
        // binding tracks no observable variables.
        super(bindingComponent, root, 0);
        this.buttonCancelChanges = buttonCancelChanges;
        this.doneButton = doneButton;
        this.buttonGoToMainScreen = buttonGoToMainScreen;
        this.clEmptyTokens = clEmptyTokens;
        this.rootLayout = rootLayout;
        this.rvTokens = rvTokens;
        this.title = title;
    }
}

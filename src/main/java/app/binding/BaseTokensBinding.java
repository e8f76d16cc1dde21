/*
 * Abstract data-binding base for a search-and-list screen. It keeps blur views, a search field
 * with clear and cancel controls, a RecyclerView, an empty-search layout and three status include
 * bindings. It stores only what TokensListBinding3 resolves, and exposes some of these again
 * through getters named after layout ids.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import eightbitlab.com.blurview.BlurView;

public abstract class BaseTokensBinding extends ViewDataBinding {

    @NonNull
    public final BlurView bottomBlurView;

    @NonNull
    public final BlurView topBlurView;

    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * TokensListBinding3 passes null for an include whose view mapBindings did not find, so these
     * three include fields can hold null.
     */
    @NonNull
    public final DoneStatusBinding copiedBinding;

    @NonNull
    public final ConstraintLayout emptySearchLayout;

    @NonNull
    public final AppCompatImageView clearSearchIcon;

    @NonNull
    public final UndoDeleteTimerBinding remainingTimeBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView tokensList;

    @NonNull
    public final FailedServerCodeBinding failedQrBinding;

    @NonNull
    public final TextInputEditText searchEditText;

    public BaseTokensBinding(Object bindingComponent, View root,

                             BlurView bottomBlurView,

                             BlurView topBlurView,

                             AppCompatTextView cancelButton,

                             ConstraintLayout emptySearchLayout,

                             AppCompatImageView clearSearchIcon,

                             ConstraintLayout rootLayout,

                             RecyclerView tokensList,

                             TextInputEditText searchEditText,

                             DoneStatusBinding copiedBinding,

                             UndoDeleteTimerBinding remainingTimeBinding,

                             FailedServerCodeBinding failedQrBinding) {

        // No observable fields are registered, so this base never triggers a rebind on its own.
        super(bindingComponent, root, 0);

        this.bottomBlurView = bottomBlurView;

        this.topBlurView = topBlurView;

        this.cancelButton = cancelButton;

        this.emptySearchLayout = emptySearchLayout;

        this.clearSearchIcon = clearSearchIcon;

        this.rootLayout = rootLayout;

        this.tokensList = tokensList;

        this.searchEditText = searchEditText;

        // The include bindings are stored after the plain views, in the order copied, remaining
        // time, failed QR.
        this.copiedBinding = copiedBinding;

        this.remainingTimeBinding = remainingTimeBinding;

        this.failedQrBinding = failedQrBinding;

    }

    // The same views under the layout's id names, as the search screen reads them.
    @NonNull
    public ConstraintLayout getLlRoot() { return rootLayout; }

    /**
     * Each getter returns the stored field, so an alias and its field always name the same object.
     */
    @NonNull
    public ConstraintLayout getClEmptySearch() { return emptySearchLayout; }

    @NonNull
    public AppCompatImageView getIcClearSearch() { return clearSearchIcon; }

    /**
     * These two getters return include bindings and can return null in the case noted on the
     * fields.
     */
    public DoneStatusBinding getViewCopied() { return copiedBinding; }

    public FailedServerCodeBinding getViewFailedToAddServerCodeQr() { return failedQrBinding; }

}

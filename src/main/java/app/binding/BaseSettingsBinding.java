/*
 * Abstract data-binding base that holds each view reference of a settings screen: a title,
 * fourteen row layouts, four icons, a toolbar, a header and a subtitle, plus five bound includes
 * for status messages. It stores references and nothing more; it sets no listeners and holds no
 * flags, so a subclass must supply each view and do any rebinding. The constructor's parameter
 * order differs from the field order, so callers must follow the parameters, not the fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    /**
     * Two separate timer includes share one binding type; they are told apart only by which
     * constructor argument each came from.
     */
    @NonNull
    public final UndoDeleteTimerBinding firstRemainingTimeBinding;

    @NonNull
    public final UndoDeleteTimerBinding secondRemainingTimeBinding;

    /**
     * Fourteen row layouts are kept as numbered fields; which layout lands in which field depends
     * only on the caller's argument order.
     */
    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TryAgainAddTokenBinding tryAgainBinding;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    /**
     * The failed-server-code, try-again and done bindings are separate wrappers around included
     * layouts, and each keeps its own rootLayout.
     */
    @NonNull
    public final FailedServerCodeBinding failedServerCodeBinding;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final ConstraintLayout sixthLayout;

    @NonNull
    public final DoneStatusBinding doneBinding;

    @NonNull
    public final ConstraintLayout seventhLayout;

    @NonNull
    public final ConstraintLayout eighthLayout;

    @NonNull
    public final ConstraintLayout ninthLayout;

    @NonNull
    public final ConstraintLayout tenthLayout;

    @NonNull
    public final ConstraintLayout eleventhLayout;

    @NonNull
    public final ConstraintLayout twelfthLayout;

    @NonNull
    public final ConstraintLayout thirteenthLayout;

    @NonNull
    public final ConstraintLayout fourteenthLayout;

    @NonNull
    public final SmartToolbar toolbar;

    @NonNull
    public final AppCompatTextView headerTitleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Argument order is: the title, the fourteen layouts, the four icons, the toolbar, the header
     * and the subtitle. The five include bindings come last, with failedServerCodeBinding first
     * and doneBinding last. Swapping two arguments of the same type still compiles and stores the
     * wrong view.
     */
    public BaseSettingsBinding(Object bindingComponent, View root,

                               AppCompatTextView titleView,

                               ConstraintLayout firstLayout,

                               ConstraintLayout secondLayout,

                               ConstraintLayout thirdLayout,

                               ConstraintLayout fourthLayout,

                               ConstraintLayout fifthLayout,

                               ConstraintLayout sixthLayout,

                               ConstraintLayout seventhLayout,

                               ConstraintLayout eighthLayout,

                               ConstraintLayout ninthLayout,

                               ConstraintLayout tenthLayout,

                               ConstraintLayout eleventhLayout,

                               ConstraintLayout twelfthLayout,

                               ConstraintLayout thirteenthLayout,

                               ConstraintLayout fourteenthLayout,

                               AppCompatImageView firstIcon,

                               AppCompatImageView secondIcon,

                               AppCompatImageView thirdIcon,

                               AppCompatImageView fourthIcon,

                               SmartToolbar toolbar,

                               AppCompatTextView headerTitleView,

                               AppCompatTextView subtitleView,

                               FailedServerCodeBinding failedServerCodeBinding,

                               UndoDeleteTimerBinding firstRemainingTimeBinding,

                               UndoDeleteTimerBinding secondRemainingTimeBinding,

                               TryAgainAddTokenBinding tryAgainBinding,

                               DoneStatusBinding doneBinding) {

        // Zero observable fields are registered with ViewDataBinding, so no field change in this
        // base can trigger a rebind.
        super(bindingComponent, root, 0);

        // Each parameter is stored as given with no null check, so the @NonNull on the fields
        // holds only if the caller keeps to it.
        this.titleView = titleView;

        this.firstLayout = firstLayout;

        this.secondLayout = secondLayout;

        this.thirdLayout = thirdLayout;

        this.fourthLayout = fourthLayout;

        this.fifthLayout = fifthLayout;

        this.sixthLayout = sixthLayout;

        this.seventhLayout = seventhLayout;

        this.eighthLayout = eighthLayout;

        this.ninthLayout = ninthLayout;

        this.tenthLayout = tenthLayout;

        this.eleventhLayout = eleventhLayout;

        this.twelfthLayout = twelfthLayout;

        this. thirteenthLayout = thirteenthLayout;

        this.fourteenthLayout = fourteenthLayout;

        // The icons follow the layouts, matching their place in the parameter list.
        this.firstIcon = firstIcon;

        this.secondIcon = secondIcon;

        this.thirdIcon = thirdIcon;

        this.fourthIcon = fourthIcon;

        this.toolbar = toolbar;

        this.headerTitleView = headerTitleView;

        this.subtitleView = subtitleView;

        // The include bindings are assigned last, in the same order as they appear in the
        // parameters.
        this.failedServerCodeBinding = failedServerCodeBinding;

        this.firstRemainingTimeBinding = firstRemainingTimeBinding;

        this.secondRemainingTimeBinding = secondRemainingTimeBinding;

        this.tryAgainBinding = tryAgainBinding;

        this.doneBinding = doneBinding;

    }

}

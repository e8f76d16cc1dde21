/*
 * Plain view binding for one token list item. inflate creates the item_token layout without
 * attaching it to a parent, then looks up each required child by id in a fixed order. Any missing
 * child stops the lookup and throws a NullPointerException naming that id. Otherwise all found
 * views go into the constructor, whose fields give typed access to the blur background, timer,
 * refresh icons, texts and divider.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class TokenItemBinding {
    public final FrameLayout rootView;
    public final BlurView blurView;
    public final ConstraintLayout rootContent;
    public final ConstraintLayout totpTimerLayout;
    public final View dividerView;
    public final View hotpRefreshIcon;
    public final View ocraRefreshIcon;
    public final ProgressBar remainTimeProgress;
    public final AppCompatTextView remainTimeText;
    public final AppCompatTextView remainTimeUnitText;
    public final AppCompatTextView tokenDescriptionText;
    public final AppCompatTextView tokenImageText;
    public final AppCompatTextView tokenNameText;
    public final AppCompatTextView tokenValueText;

    /**
     * The divider is the last argument even though its field is declared near the top, so callers
     * must follow this parameter order.
     */
    public TokenItemBinding(FrameLayout rootView, BlurView blurView, ConstraintLayout rootContent,
            ConstraintLayout totpTimerLayout, View hotpRefreshIcon, View ocraRefreshIcon,
            ProgressBar remainTimeProgress, AppCompatTextView remainTimeText,
            AppCompatTextView remainTimeUnitText, AppCompatTextView tokenDescriptionText,
            AppCompatTextView tokenImageText, AppCompatTextView tokenNameText,
            AppCompatTextView tokenValueText, View dividerView) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.rootContent = rootContent;
        this.totpTimerLayout = totpTimerLayout;
        this.hotpRefreshIcon = hotpRefreshIcon;
        this.ocraRefreshIcon = ocraRefreshIcon;
        this.remainTimeProgress = remainTimeProgress;
        this.remainTimeText = remainTimeText;
        this.remainTimeUnitText = remainTimeUnitText;
        this.tokenDescriptionText = tokenDescriptionText;
        this.tokenImageText = tokenImageText;
        this.tokenNameText = tokenNameText;
        this.tokenValueText = tokenValueText;
        this.dividerView = dividerView;
    }

    /**
     * Returns a new binding each call. The parent supplies layout parameters but receives no
     * child, so the caller adds rootView itself.
     */
    public static TokenItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned root is the item's own top view, which is cast to
        // FrameLayout below.
        View root = inflater.inflate(R.layout.item_token, parent, false);
        // Always holds the id being looked up, so after a failed lookup it names the first missing
        // view.
        int id;
        View view;
        id = R.id.blurView;
        // Each lookup searches the root's descendants and returns null when absent, which ends the
        // nesting chain.
        BlurView blurView = (BlurView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (blurView != null) {
            id = R.id.clRoot;
            ConstraintLayout rootContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (rootContent != null) {
                id = R.id.clTotpTimer;
                ConstraintLayout totpTimerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (totpTimerLayout != null) {
                    id = R.id.flTokenImage;
                    // flTokenImage must exist for the binding to succeed, although no field stores
                    // it.
                    ConstraintLayout tokenImageLayout =
                            (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (tokenImageLayout != null) {
                        id = R.id.ivHotpRefresh;
                        View hotpRefreshIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (hotpRefreshIcon != null) {
                            id = R.id.ivOcraRefresh;
                            View ocraRefreshIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (ocraRefreshIcon != null) {
                                id = R.id.pbRemainTime;
                                ProgressBar remainTimeProgress =
                                        (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (remainTimeProgress != null) {
                                    id = R.id.tvRemainTime;
                                    AppCompatTextView remainTimeText =
                                            (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (remainTimeText != null) {
                                        id = R.id.tvRemainTimeUnit;
                                        AppCompatTextView remainTimeUnitText =
                                                (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (remainTimeUnitText != null) {
                                            id = R.id.tvTokenDescription;
                                            AppCompatTextView tokenDescriptionText =
                                                    (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                            if (tokenDescriptionText != null) {
                                                id = R.id.tvTokenImage;
                                                AppCompatTextView tokenImageText =
                                                        (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                if (tokenImageText != null) {
                                                    id = R.id.tvTokenName;
                                                    AppCompatTextView tokenNameText =
                                                            (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                    if (tokenNameText != null) {
                                                        id = R.id.tvTokenValue;
                                                        AppCompatTextView tokenValueText =
                                                                (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                        if (tokenValueText != null) {
                                                            id = R.id.viewDivider;
                                                            // The divider is the last required view. Reaching
                                                            // this point means every earlier lookup succeeded.
                                                            view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                            if (view != null) {
                                                                // The inflated root must be a FrameLayout, otherwise
                                                                // this cast throws ClassCastException.
                                                                return new TokenItemBinding((FrameLayout) root, blurView, rootContent, totpTimerLayout, hotpRefreshIcon, ocraRefreshIcon, remainTimeProgress, remainTimeText, remainTimeUnitText, tokenDescriptionText, tokenImageText, tokenNameText, tokenValueText, view);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. For example, a missing
        // tvTokenName gives a name ending in id/tvTokenName.
        String missingId = root.getResources().getResourceName(id);
        // Reached only when some lookup returned null. The message carries the resource name of
        // that first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

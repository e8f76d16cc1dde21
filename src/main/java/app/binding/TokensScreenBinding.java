/*
 * Binds the main tokens screen: header buttons, tabs and a view pager of token categories, an
 * empty-state panel, top and bottom blur views and six status banners. Construction maps 24 slots,
 * with only slot 0 found by tag, and passes them to the base class in its own order. Every banner
 * slot is optional: five are wrapped by their own binding classes and the update banner by
 * bindUpdateApp, and an absent slot yields null. With no variables or observed data, the binding
 * cycle only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

import views.ViewFinder;

public final class TokensScreenBinding extends MainTabsBaseBinding {
    /**
     * These ids fill slots 1 to 23; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    static {
        idToIndex.put(R.id.viewDeleteTokenRemainingTime, 1);
        idToIndex.put(R.id.viewCopied, 2);
        idToIndex.put(R.id.viewFailedToAddToken, 3);
        idToIndex.put(R.id.viewBottomError, 4);
        idToIndex.put(R.id.viewTransferredTokens, 5);
        idToIndex.put(R.id.viewUpdateApp, 6);
        idToIndex.put(R.id.clHeaderButtons, 7);
        idToIndex.put(R.id.ivAddToken, 8);
        idToIndex.put(R.id.ivSearch, 9);
        idToIndex.put(R.id.flSettings, 10);
        idToIndex.put(R.id.ivSettings, 11);
        idToIndex.put(R.id.ivUpdatesNotification, 12);
        idToIndex.put(R.id.ivEdit, 13);
        idToIndex.put(R.id.tabLayout, 14);
        idToIndex.put(R.id.viewPagerTokenCategories, 15);
        idToIndex.put(R.id.clEmptyTokens, 16);
        idToIndex.put(R.id.ivEmptyTokens, 17);
        idToIndex.put(R.id.tvEmptyTokensTitle, 18);
        idToIndex.put(R.id.tvEmptyTokensDescription, 19);
        idToIndex.put(R.id.ivEmptyTokensDivider, 20);
        idToIndex.put(R.id.btnEmptyTokensListAddToken, 21);
        idToIndex.put(R.id.blurTopView, 22);
        idToIndex.put(R.id.blurBottomView, 23);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the dirty flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed, int fieldId) {
        return false;
    }

    public TokensScreenBinding(DataBindingComponent bindings, View root) {
        // 24 slots: the root plus 23 ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 24, null, idToIndex));
    }

    private TokensScreenBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slot order differs from argument order; for example slot 23, the bottom blur, is the
        // first view argument and slot 22, the top blur, the second.
        super(
            bindings,
            root,
            (BlurView) views[23],
            (BlurView) views[22],
            (AppCompatTextView) views[21],
            (ConstraintLayout) views[16],
            (FrameLayout) views[10],
            (AppCompatImageView) views[8],
            (AppCompatImageView) views[13],
            (AppCompatImageView) views[9],
            (AppCompatImageView) views[12],
            (ConstraintLayout) views[0],
            (TabLayout) views[14],
            views[4] != null ? FailedServerCodeBinding.bind((View) views[4]) : null,
            views[2] != null ? DoneStatusBinding.bind((View) views[2]) : null,
            views[1] != null ? UndoDeleteTimerBinding.bind((View) views[1]) : null,
            views[3] != null ? TryAgainAddTokenBinding.bind((View) views[3]) : null,
            (ViewPager2) views[15],
            views[5] != null ? DoneStatusBinding.bind((View) views[5]) : null,
            bindUpdateApp(views[6]));
        ConstraintLayout headerButtons = (ConstraintLayout) views[7];
        AppCompatImageView settingsIcon = (AppCompatImageView) views[11];
        AppCompatImageView emptyTokensIcon = (AppCompatImageView) views[17];
        AppCompatTextView emptyTokensDescription = (AppCompatTextView) views[19];
        AppCompatTextView emptyTokensTitle = (AppCompatTextView) views[18];
        View emptyTokensDivider = (View) views[20];
        // Clears the tag that located the root.
        rootToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included update banner; its alert icon and text view are required.
    private static LayoutTitleHolder bindUpdateApp(Object view) {
        // An absent banner is allowed and yields null, like the other optional banners.
        if (view == null) {
            return null;
        }
        View updateAppView = (View) view;
        ConstraintLayout updateAppRoot = (ConstraintLayout) updateAppView;
        // Starts as the alert id so a missing alert is reported; it is replaced below when only
        // the text is missing.
        int missingId = R.id.ivUpdateAppAlert;
        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivUpdateAppAlert, updateAppView) != null) {
            AppCompatTextView updateAppText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvUpdateApp, updateAppView);
            if (updateAppText != null) {
                return new LayoutTitleHolder(updateAppRoot, updateAppText);
            }
            // Example: the alert is found but tvUpdateApp is not, so the text id is the one named
            // in the exception.
            missingId = R.id.tvUpdateApp;
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String resourceName = updateAppView.getResources().getResourceName(missingId);
        // Throwing rather than returning null means a banner that is present but lacks a child
        // stops construction.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

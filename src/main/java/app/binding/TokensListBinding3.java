/*
 * Binds a searchable list screen: a search field with clear and cancel controls, a RecyclerView,
 * an empty-search layout, top and bottom blur views, and three status includes, none of them
 * driven by data-binding variables. The constructor maps the layout into a fourteen-slot array and
 * binds the copied, remaining-time and failed-QR includes through their own bind methods. It then
 * passes everything to BaseTokensBinding and invalidates. Afterwards dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

public final class TokensListBinding3 extends BaseTokensBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Here the include slots 1 to 3 are found by id; only slot 0, the root, comes from a
        // binding tag.
        viewIndexes.put(R.id.viewDeleteTokenRemainingTime,1);

        viewIndexes.put(R.id.viewCopied,2);

        viewIndexes.put(R.id.viewFailedToAddServerCodeQr,3);

        viewIndexes.put(R.id.searchEditText,4);

        viewIndexes.put(R.id.icClearSearch,5);

        viewIndexes.put(R.id.btnCancel,6);

        viewIndexes.put(R.id.rvTokens,7);

        viewIndexes.put(R.id.clEmptySearch,8);

        viewIndexes.put(R.id.viewDivider,9);

        viewIndexes.put(R.id.tvEmptyTokensTitle,10);

        viewIndexes.put(R.id.tvEmptyTokensDescription,11);

        viewIndexes.put(R.id.blurTopView,12);

        viewIndexes.put(R.id.blurBottomView,13);
    }

    public TokensListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots are needed, since the highest index in viewIndexes is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexes));
    }

    private TokensListBinding3(DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // The blur views are passed bottom (13) then top (12) to match BaseTokensBinding's
        // parameters. Each include is bound only when its view was found; otherwise null reaches
        // the base, and its getter returns null.
        super(bindingComponent, root, (BlurView) bindings[13], (BlurView) bindings[12],

                (AppCompatTextView) bindings[6],

                (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[5],

                (ConstraintLayout) bindings[0],

                (RecyclerView) bindings[7], (TextInputEditText) bindings[4],

                bindings[2] != null ? DoneStatusBinding.bind((View) bindings[2]) : null,

                bindings[1] != null ? UndoDeleteTimerBinding.bind((View) bindings[1]) : null,

                bindings[3] != null ? FailedServerCodeBinding.bind((View) bindings[3]) : null);

        // Views without a field of their own are still cast to check their types.
        AppCompatTextView emptyDescriptionLabel = (AppCompatTextView) bindings[11];
        AppCompatTextView emptyTitleLabel = (AppCompatTextView) bindings[10];
        View dividerView = (View) bindings[9];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root tag is cleared, since no other view here is mapped by tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

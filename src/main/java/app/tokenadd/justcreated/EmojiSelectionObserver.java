/*
 * Moves the emoji list to a selected index. The index is shifted by a fixed offset, and the layout
 * manager jumps there without animation. A one-shot global-layout listener then attaches the snap
 * helper and smooth-scrolls to the same position once layout has run.
 */
package app.tokenadd.justcreated;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

import app.binding.TokenAddedBaseBinding;

public final class EmojiSelectionObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final TokenAddedBaseBinding binding;

    public final JustCreatedTokenFragment fragment;

    public EmojiSelectionObserver(TokenAddedBaseBinding binding, JustCreatedTokenFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        RecyclerView recyclerView = this.binding.itemList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSelectEmoji");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
        // For index 2 the list position is 1073741792. The same shifted value goes to both the
        // jump and the snap listener, so they agree.
        int scrollPosition = num + 1073741790;
        JustCreatedTokenFragment fragment = this.fragment;
        LinearLayoutManager layoutManager = fragment.layoutManager;
        // A null layoutManager means it was never set, so the call throws instead of scrolling.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(scrollPosition);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SnapToPositionLayoutListener(scrollPosition, recyclerView, fragment));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }
}

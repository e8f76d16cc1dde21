/*
 * Feeds each new item list into the confirm-operation fragment's adapter and redraws the adapter
 * in full with notifyDataSetChanged. If the fragment's adapter has not been set yet, it throws
 * UninitializedPropertyAccessException.
 */
package app.confirmoperation;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterListUpdater extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        ConfirmOperationAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The whole list is replaced and no per-item diff is computed, which is why a full
            // data-set refresh follows.
            adapter.items = list;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public AdapterListUpdater(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ConfirmOperationFragment fragment;
}

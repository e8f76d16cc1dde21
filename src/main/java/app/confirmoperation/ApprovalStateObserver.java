/*
 * Reacts to a boolean state from the confirm-operation screen by driving the fragment's loadable
 * view. When the state is true, it submits a CancelPendingRequest for this fragment; when it is
 * false, it dispatches for the fragment's class. If the loadable view value is null, neither call
 * is made.
 */
package app.confirmoperation;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import app.ui2.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApprovalStateObserver extends Lambda implements Function1 {
    public ApprovalStateObserver(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;

        ConfirmOperationFragment fragment = this.fragment;
        ActionDispatcher loadableView = (ActionDispatcher)fragment.getLoadableView().getValue();
        if (!(loadableView instanceof ActionDispatcher)) {
            loadableView = null;
        }
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            if (loadableView != null) {
                // The fragment's Kotlin class goes along with the action, and the false branch
                // passes the same class to dispatch.
                loadableView.submit(new CancelPendingRequest(fragment), Reflection.getOrCreateKotlinClass(ConfirmOperationFragment.class));
            }
        } else if (loadableView != null) {
            loadableView.dispatch(Reflection.getOrCreateKotlinClass(ConfirmOperationFragment.class));
        }
        return Unit.INSTANCE;
    }

    public final ConfirmOperationFragment fragment;
}

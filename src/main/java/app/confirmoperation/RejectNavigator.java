/*
 * When its event fires, navigates from the confirm-operation screen to the result screen with
 * isApproved set to false; the Unit payload is ignored. It mirrors ApproveNavigator, which passes
 * true through the same ToResultAction.
 */
package app.confirmoperation;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RejectNavigator extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        NavHostFragment.findNavController(this.fragment).navigate(new ToResultAction(false));
        return Unit.INSTANCE;
    }

    public RejectNavigator(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ConfirmOperationFragment fragment;
}

/*
 * When the push-expired event fires, shows the expired-notification title as a toast. It then
 * finishes the whole hosting activity, not just this fragment, which closes the confirmation
 * screen; the Unit payload is ignored.
 */
package app.confirmoperation;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushExpiredHandler extends Lambda implements Function1 {
    public PushExpiredHandler(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        ConfirmOperationFragment fragment = this.fragment;
        String string = fragment.getString(R.string.pushNotificationExpiredTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pushNotificationExpiredTitle)");
        fragment.showToast(string);
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public final ConfirmOperationFragment fragment;
}

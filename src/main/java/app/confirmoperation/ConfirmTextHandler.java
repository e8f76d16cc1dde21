/*
 * Shows each text emitted for the confirm-operation screen through the fragment's showMessage. A
 * null value fails the checkNotNullExpressionValue call before anything is shown.
 */
package app.confirmoperation;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmTextHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        int placeholder = ConfirmOperationFragment.placeholder;
        ConfirmOperationFragment fragment = this.fragment;
        fragment.showMessage(str);
        return Unit.INSTANCE;
    }

    public ConfirmTextHandler(ConfirmOperationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ConfirmOperationFragment fragment;
}

/*
 * Takes a TokenDataUi item, stores it as the view model's qrItem, and navigates to PIN entry with
 * reason SHOW_QR. The item is stored first, so code handling the PIN outcome can read it from the
 * view model.
 */
package ui.token.root;

import androidx.annotation.NonNull;

import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowQrPinAction extends Lambda<Object> implements Function1<Object, Object> {
    public final TokenListRootFragment fragment;

    public ShowQrPinAction(TokenListRootFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public final Object invoke(Object data) {
        TokenDataUi item = (TokenDataUi) data;
        // Each call overwrites qrItem, so only the last chosen item is kept.
        fragment.getViewModel().qrItem = item;
        NavController navController = NavHostFragment.findNavController(fragment);
        ReasonEnterPin reasonEnterPin = ReasonEnterPin.SHOW_QR;
        Intrinsics.checkNotNullParameter(reasonEnterPin, "reasonEnterPin");
        // findNavController throws IllegalStateException if the fragment has no NavController.
        navController.navigate(new ToEnterPinAction(reasonEnterPin));
        return Unit.INSTANCE;
    }
}

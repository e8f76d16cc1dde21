/*
 * Opens the PIN entry screen before a data transfer, with IMPORT_TOKENS as the reason for an
 * import and EXPORT_TOKENS for either export kind.
 */
package com.pelrodor.android.ui.settings.data_transfer;

import datatransfer2.EnterPinFragmentAction;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataTransferPinRequestHandler extends Lambda
        implements Function1 {
    public final DataTransferFragment fragment;

    public DataTransferPinRequestHandler(DataTransferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ReasonEnterPin reasonEnterPin;
        // The cast throws ClassCastException for an argument that is not DataTransferData.
        switch(((DataTransferData) o).dataTransferType) {
            case IMPORT:
                reasonEnterPin = ReasonEnterPin.IMPORT_TOKENS;
                break;
            case EXPORT_EXTERNAL_STORAGE:
            case EXPORT_SHARE:
                reasonEnterPin = ReasonEnterPin.EXPORT_TOKENS;
                break;
            default:
                // Thrown for any transfer type besides the three listed, so a new type needs a
                // branch here and in DataTransferPasswordRequestHandler.
                throw new NoWhenBranchMatchedException();
        }

        NavHostFragment.findNavController(this.fragment).navigate(new EnterPinFragmentAction(reasonEnterPin));
        return Unit.INSTANCE;
    }
}

/*
 * Opens the backup password screen for a data transfer. An import asks to enter the file's
 * password, and both export kinds ask to set one. The import file URI from the event is passed
 * along in the screen's UI data.
 */
package com.pelrodor.android.ui.settings.data_transfer;

import datatransfer2.BackupPasswordFragmentAction;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataTransferPasswordRequestHandler extends Lambda
        implements Function1 {
    public final DataTransferFragment fragment;

    public DataTransferPasswordRequestHandler(DataTransferFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        DataTransferData data = (DataTransferData) o;
        BackupPasswordUiData.BackupPasswordType type;
        switch(data.dataTransferType) {
            case IMPORT:
                type = BackupPasswordUiData.BackupPasswordType.ENTER_PASSWORD_DATA_TRANSFER;
                break;
            case EXPORT_SHARE:
            case EXPORT_EXTERNAL_STORAGE:
                type = BackupPasswordUiData.BackupPasswordType.SET_PASSWORD_DATA_TRANSFER;
                break;
            default:
                // Reached only for a transfer type outside the three handled above.
                throw new NoWhenBranchMatchedException();
        }
        // The URI is passed for exports as well, and this class does not read or check it.
        NavHostFragment.findNavController(this.fragment).navigate(new BackupPasswordFragmentAction(new BackupPasswordUiData(type, data.importFileUri)));
        return Unit.INSTANCE;
    }
}

/*
 * Handles a time-sync request status. It first calls dispatch for the SettingsMainFragment key and
 * dismisses any earlier time-sync dialog, then branches on the status ordinal. Ordinal 0 submits a
 * TimeSyncRetryHandler. Ordinals 1, 2 and 4 each build and show a title and description dialog,
 * stored in timeSyncDialog. Ordinal 3, any other ordinal and a null status do nothing after the
 * dismissal.
 */
package app.settings.main;

import androidx.appcompat.app.AlertDialog;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.ui2.ActionDispatcher;
import app.request.RequestSession;
import app.ui.AlertDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimeSyncResultHandler extends Lambda<Unit> implements Function1<RequestSession.Status, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(RequestSession.Status resultCode) {
        int string;
        int string2;
        RequestSession.Status resultCode2 = resultCode;
        int stable = SettingsMainFragment.stable;
        SettingsMainFragment settingsMainFragment = this.fragment;
        ((ActionDispatcher) settingsMainFragment.actionDispatcher.getValue()).dispatch(Reflection.getOrCreateKotlinClass(SettingsMainFragment.class));
        // The old dialog is dismissed before a new one is created. The field is reassigned only in
        // the dialog branches, so after ordinal 0, 3 or a null status it still refers to the
        // dismissed dialog.
        AlertDialog alertDialog = settingsMainFragment.timeSyncDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (resultCode2 != null) {
            // Branching on ordinal ties this to the declaration order of RequestSession.Status.
            // Reordering that enum would change which dialog appears without any compile error.
            int ordinal = resultCode2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        string = R.string.timesyncTimeAlreadyCorrectDialogTitle;
                        string2 = R.string.timesyncTimeAlreadyCorrectDialogDescription;
                    } else {
                        if (ordinal != 4) {
                            return Unit.INSTANCE;
                        }
                        string = R.string.timesyncConnectivityErrorDialogTitle;
                        string2 = R.string.timesyncConnectivityErrorDialogDescription;
                    }
                } else {
                    string = R.string.timesyncTimeCorrectedDialogTitle;
                    string2 = R.string.timesyncTimeCorrectedDialogDescription;
                }
                // The dialog's OK button runs TimeSyncDismissHandler, and ShowBgBlurAction and
                // HideBgBlurAction are passed as the show and hide actions. The dialog is stored
                // before show() so that the next status can dismiss it.
                settingsMainFragment.timeSyncDialog = AlertDialogsKt.createAlertDialogWithDefaults(settingsMainFragment, string, string2, R.string.commonOkButton, new TimeSyncDismissHandler(settingsMainFragment), null, null, null, null, new ShowBgBlurAction(settingsMainFragment), new HideBgBlurAction(settingsMainFragment), 240);
                settingsMainFragment.timeSyncDialog.show();
                return Unit.INSTANCE;
            }
            ((ActionDispatcher) settingsMainFragment.actionDispatcher.getValue()).submit(new TimeSyncRetryHandler(settingsMainFragment), Reflection.getOrCreateKotlinClass(SettingsMainFragment.class));
        }
        return Unit.INSTANCE;
    }

    public TimeSyncResultHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}

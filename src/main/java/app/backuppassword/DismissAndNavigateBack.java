/*
 * Closes the backup password screen when a Unit event arrives. It dismisses the fragment's dialog
 * if one is showing, hides the soft keyboard and pops the fragment off the navigation back stack.
 * The payload is cast to Unit and otherwise ignored, so only the event's arrival matters.
 */
package app.backuppassword;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateBack extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public DismissAndNavigateBack(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = (Unit) object;
        // The dialog field may be null when no dialog was ever shown, so it is dismissed only when
        // present.
        AlertDialog alertDialog = this.fragment.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        BackupPasswordFragment backupPasswordFragment = this.fragment;
        // requireActivity throws if the fragment is detached, so this event must arrive while the
        // fragment still has an activity.
        FragmentActivity fragmentActivity =
                backupPasswordFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ActivityUtilsKt.hideKeyboard(fragmentActivity);
        androidx.navigation.fragment.NavHostFragment.findNavController(backupPasswordFragment).popBackStack();
        return Unit.INSTANCE;
    }
}

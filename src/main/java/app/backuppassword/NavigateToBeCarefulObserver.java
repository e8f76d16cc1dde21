/*
 * Navigates from the backup password screen when a BeCarefulUiData value arrives. It dismisses the
 * fragment's dialog if present and hides the keyboard. It then navigates with
 * BackupPasswordToBeCarefulDirections built from that value. It pushes a destination instead of
 * popping the back stack, so this screen stays beneath the new one.
 */
package app.backuppassword;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToBeCarefulObserver extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public NavigateToBeCarefulObserver(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        BeCarefulUiData beCarefulUiData = (BeCarefulUiData) object;
        AlertDialog alertDialog = this.fragment.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        BackupPasswordFragment backupPasswordFragment = this.fragment;
        FragmentActivity fragmentActivity =
                backupPasswordFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ActivityUtilsKt.hideKeyboard(fragmentActivity);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(backupPasswordFragment);
        // The null check runs only after the dialog has been dismissed and the keyboard hidden. A
        // null value therefore still closes the dialog before it throws, and no navigation
        // happens.
        Intrinsics.checkNotNullExpressionValue(
                beCarefulUiData,
                "it"
        );
        // The received value becomes the argument carried by the navigation action to the next
        // destination.
        navController.navigate(new BackupPasswordToBeCarefulDirections(
                beCarefulUiData
        ));
        return Unit.INSTANCE;
    }
}

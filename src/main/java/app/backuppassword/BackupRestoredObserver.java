/*
 * Reacts to a finished backup restore on the backup password screen. It dismisses the fragment's
 * dialog if one is open and hides the soft keyboard. It then reports the restored token count to
 * the parent fragment manager and pops this screen off the navigation back stack.
 */
package app.backuppassword;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.backup.BackupRestoreResult;
import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupRestoredObserver extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public BackupRestoredObserver(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        BackupRestoreResult backupRestoreResult = (BackupRestoreResult) object;
        AlertDialog alertDialog = this.fragment.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        BackupPasswordFragment backupPasswordFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this observer must only fire
        // while the fragment has an activity.
        FragmentActivity fragmentActivity =
                backupPasswordFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ActivityUtilsKt.hideKeyboard(fragmentActivity);
        // The result goes out under the upload_restore_backup_request_key request key, with the
        // count stored as an Integer under restored_backup_tokens_count_key. A listener registered
        // on the parent fragment manager must use both exact keys to read it.
        backupPasswordFragment.getParentFragmentManager().setFragmentResult(
                "upload_restore_backup_request_key", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<String, Integer>(
                        "restored_backup_tokens_count_key",
                        backupRestoreResult.tokensCount
                )})


        );
        androidx.navigation.fragment.NavHostFragment.findNavController(backupPasswordFragment).popBackStack();
        return Unit.INSTANCE;
    }
}

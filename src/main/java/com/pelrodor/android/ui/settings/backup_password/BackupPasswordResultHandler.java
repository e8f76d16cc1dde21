/*
 * Finishes the backup password screen once a password has been submitted, in a way chosen by the
 * screen's mode. It dismisses the fragment's dialog first. For most modes it then hides the
 * keyboard, posts a fragment result to the parent FragmentManager under a mode-specific request
 * key, and pops back to the previous destination, where a listener for that key picks the result
 * up. The mode for confirming the old password instead reopens this same screen in
 * CHANGE_BACKUP_PASSWORD mode, whose own submission then comes back through this handler.
 */
package com.pelrodor.android.ui.settings.backup_password;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.ActivityUtilsKt;

import com.pelrodor.android.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupPasswordResultHandler extends Lambda
        implements Function1 {
    public final BackupPasswordFragment fragment;

    public BackupPasswordResultHandler(BackupPasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The submitted password. It goes into the result bundle under entered_password_key in
        // every result-posting branch except ENTER_PASSWORD_BACKUP.
        String password = (String) o;
        BackupPasswordFragment fragment = this.fragment;
        AlertDialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Modes not listed below fall to the default branch, which leaves the dialog dismissed and
        // the screen in place.
        switch(fragment.getViewModel().backupPasswordUiData.backupPasswordType) {
            case ENTER_PASSWORD_BACKUP: {
                // The keyboard is hidden through the activity, which stays on screen after this
                // fragment is popped.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                // This result carries an empty Bundle, so the listener for this key learns only
                // that a password was submitted, not its value.
                fragment.getParentFragmentManager().setFragmentResult("enter_password_for_backup_request_key", new Bundle());
                // The result is posted before popping. The FragmentManager keeps it until a
                // listener for the key is registered and started, so the previous screen receives
                // it when it returns.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case SET_PASSWORD_BACKUP: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                // Every password-carrying branch uses the same bundle key, entered_password_key,
                // so listeners tell the flows apart only by request key.
                fragment.getParentFragmentManager().setFragmentResult("set_password_for_backup_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case SET_INITIAL_PASSWORD_BACKUP: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                fragment.getParentFragmentManager().setFragmentResult("set_initial_password_for_backup_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case ENTER_PASSWORD_DATA_TRANSFER: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                // ENTER_PASSWORD_DATA_TRANSFER is the mode DataTransferPasswordRequestHandler sets
                // for an import, and SET_PASSWORD_DATA_TRANSFER is the one it sets for both kinds
                // of export.
                fragment.getParentFragmentManager().setFragmentResult("enter_password_for_data_transfer_import_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case SET_PASSWORD_DATA_TRANSFER: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                fragment.getParentFragmentManager().setFragmentResult("set_password_for_data_transfer_export_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case SET_PASSWORD_BACKUP_ONBOARDING: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                fragment.getParentFragmentManager().setFragmentResult("set_password_for_backup_onboarding_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case ENTER_PASSWORD_BACKUP_ONBOARDING: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                fragment.getParentFragmentManager().setFragmentResult("enter_password_for_backup_onboarding_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case ENTER_OLD_BACKUP_PASSWORD_TO_CHANGE: {
                Bundle bundle = new Bundle();
                // The second field is null and the password typed here is not put into the bundle,
                // so the reopened screen starts from the mode alone.
                bundle.putParcelable("backupPasswordUiData", new BackupPasswordUiData(BackupPasswordUiData.BackupPasswordType.CHANGE_BACKUP_PASSWORD, null));
                // Navigates forward rather than popping, so this screen stays on the back stack
                // beneath the new one.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_backupPasswordFragment_self, bundle);
                break;
            }
            case CHANGE_BACKUP_PASSWORD: {
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityUtilsKt.hideKeyboard(activity);
                fragment.getParentFragmentManager().setFragmentResult("change_backup_password_request_key", BundleKt.bundleOf(new Pair<>("entered_password_key", password)));
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}

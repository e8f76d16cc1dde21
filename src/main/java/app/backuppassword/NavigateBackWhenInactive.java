/*
 * Leaves the backup password screen when a Boolean flag turns false. It hides the soft keyboard
 * and pops the fragment off the navigation back stack. A true value does nothing, and the
 * fragment's dialog is not touched.
 */
package app.backuppassword;

import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackWhenInactive extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public NavigateBackWhenInactive(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast and unboxing run without a null check, so a null emission throws a
        // NullPointerException here.
        if (!((Boolean) object).booleanValue()) {
            BackupPasswordFragment backupPasswordFragment = this.fragment;
            FragmentActivity fragmentActivity =
                    backupPasswordFragment.requireActivity();
            // requireActivity throws if the fragment is detached, so a false value must arrive
            // while the fragment is attached.
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
            ActivityUtilsKt.hideKeyboard(fragmentActivity);
            androidx.navigation.fragment.NavHostFragment.findNavController(backupPasswordFragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}

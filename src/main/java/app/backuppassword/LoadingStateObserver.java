/*
 * Turns the fragment's loading view on or off from a Boolean loading flag. On true it hides the
 * keyboard and submits a CancelPendingJobAction, which gives the loading view an action that
 * cancels an unfinished updateJob. On false it calls dispatch. Both branches pass the
 * BackupPasswordFragment Kotlin class as the key.
 */
package app.backuppassword;

import androidx.fragment.app.FragmentActivity;

import app.ui.ActivityUtilsKt;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoadingStateObserver extends Lambda implements Function1 {

    public final BackupPasswordFragment fragment;

    public LoadingStateObserver(BackupPasswordFragment backupPasswordFragment) {
        super(1);
        this.fragment = backupPasswordFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean isLoading = (Boolean) object;
        // A null flag fails this check before unboxing, so every emission must carry a non-null
        // value.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        boolean bl = isLoading.booleanValue();
        BackupPasswordFragment backupPasswordFragment = this.fragment;
        if (bl) {
            FragmentActivity fragmentActivity =
                    backupPasswordFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
            // The keyboard is hidden only when loading starts. The false branch leaves it as it
            // is.
            ActivityUtilsKt.hideKeyboard(fragmentActivity);
            backupPasswordFragment.getLoadableView().submit(
                    new CancelPendingJobAction(backupPasswordFragment),
                    Reflection.getOrCreateKotlinClass(BackupPasswordFragment.class)
            );
        } else {
            backupPasswordFragment.getLoadableView().dispatch(
                    Reflection.getOrCreateKotlinClass(BackupPasswordFragment.class)
            );
        }
        return Unit.INSTANCE;
    }
}

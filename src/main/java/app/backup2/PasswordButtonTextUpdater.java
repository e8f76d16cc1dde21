/*
 * Sets the next button's label from a Boolean: true gives the change-password text and false the
 * add-password text, resolved through the fragment's resources.
 */
package app.backup2;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import app.binding.ToolbarScreenBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordButtonTextUpdater extends Lambda implements Function1 {
    public final ToolbarScreenBinding2 binding;
    public final BackupInCloudFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // obj is unboxed before the string is chosen, so it must be a non-null Boolean; getString
        // also needs the fragment to be attached.
        binding.nextButton.setLabel(fragment.getString(new Boolean(((Boolean) obj).booleanValue()).booleanValue() ? R.string.backupInCloudChangePasswordButton : R.string.backupInCloudAddPasswordButton));
        return Unit.INSTANCE;
    }

    public PasswordButtonTextUpdater(ToolbarScreenBinding2 binding, BackupInCloudFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}

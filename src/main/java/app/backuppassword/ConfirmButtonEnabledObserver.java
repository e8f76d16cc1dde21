/*
 * Copies each Boolean emitted by the view model onto the enabled state of the binding's
 * subtitleView: true enables the view and false disables it.
 */
package app.backuppassword;

import android.view.View;

import app.binding.BackupSettingsLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonEnabledObserver extends Lambda implements Function1 {

    public final BackupSettingsLayoutBinding binding;

    public ConfirmButtonEnabledObserver(BackupSettingsLayoutBinding backupSettingsLayoutBinding) {
        super(1);
        this.binding = backupSettingsLayoutBinding;
    }

    @Override
    public final Object invoke(Object object) {
        Boolean bl = (Boolean) object;
        View view = this.binding.subtitleView;
        // A null value fails this check with a named error instead of a bare NullPointerException
        // when it is unboxed on the next line.
        Intrinsics.checkNotNullExpressionValue(bl, "it");
        view.setEnabled(bl.booleanValue());
        return Unit.INSTANCE;
    }
}

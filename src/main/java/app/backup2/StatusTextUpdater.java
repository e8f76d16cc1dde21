/*
 * Shows a status string on the screen. It puts the text in the input binding's title view, then
 * asks the screen to show its overlay on the input's root layout.
 */
package app.backup2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import app.binding.ToolbarScreenBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusTextUpdater extends Lambda implements Function1 {

    public final ToolbarScreenBinding2 binding;
    public final BackupInCloudFragment fragment;

    public StatusTextUpdater(ToolbarScreenBinding2 binding, BackupInCloudFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        binding.inputBinding.titleView.setText(it);
        ConstraintLayout constraintLayout = binding.inputBinding.rootLayout;
        // The root layout is null-checked before being handed to the screen. The title is set
        // first, so it is already in place when showOverlay runs.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clRoot");
        fragment.showOverlay(constraintLayout, true);
        return Unit.INSTANCE;
    }
}

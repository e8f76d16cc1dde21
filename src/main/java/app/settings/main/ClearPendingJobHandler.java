/*
 * Cancels the view model's pending job unless that job has already completed. It takes no
 * argument, which lets SyncStateToggleHandler submit it to the fragment's action dispatcher and
 * leave it to run later.
 */
package app.settings.main;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class ClearPendingJobHandler extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke() {
        int stable = SettingsMainFragment.stable;
        SettingsMainViewModel settingsMainViewModel = (SettingsMainViewModel) this.fragment.getViewModel();
        Job job = settingsMainViewModel.pendingJob;
        // A null job counts as not completed, so the branch is entered, but the second null check
        // stops it. cancel(null) gives no cancellation cause.
        if (!(job != null ? job.isCompleted() : false)) {
            Job job2 = settingsMainViewModel.pendingJob;
            if (job2 != null) {
                job2.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }

    public ClearPendingJobHandler(SettingsMainFragment settingsMainFragment) {
        super(0);
        this.fragment = settingsMainFragment;
    }
}

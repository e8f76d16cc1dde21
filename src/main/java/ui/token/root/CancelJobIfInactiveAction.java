/*
 * A no-argument action that reads the root view model's timerJob and calls cancel only when the
 * job exists but is no longer active.
 */
package ui.token.root;

import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelJobIfInactiveAction extends Lambda<Object> implements Function0<Object> {
    public final TokenListRootFragment fragment;

    public CancelJobIfInactiveAction(TokenListRootFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int requestCode = TokenListRootFragment.defaultRequestCode;
        TokenListRootViewModel viewModel = (TokenListRootViewModel) fragment.getViewModel();
        Job job = viewModel.timerJob;
        // active ends true only when timerJob is non-null and isActive returns true. A null job
        // counts as inactive, and the later null check then skips the cancel.
        boolean active = false;
        if (job != null) {
            boolean jobState = job.isActive();
            active = true;
            if (!jobState) {
                active = false;
            }
        }
        if (!active) {
            Job currentJob = viewModel.timerJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}

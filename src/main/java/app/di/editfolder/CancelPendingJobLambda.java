/*
 * Zero-argument callback that cancels the view model's stored job if one exists and has not
 * completed, then returns Unit.
 */
package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class CancelPendingJobLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final BeCarefulFragment fragment;

  public CancelPendingJobLambda(BeCarefulFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
        int i = BeCarefulFragment.DEFAULT_INDEX;
        // The job is read when the callback runs, not when it is built, so it acts on whatever job
        // the view model holds at that moment.
        BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this.fragment.getViewModel();

        Job job2 = beCarefulViewModel.job;
        // A null job counts as not completed, so the branch below is entered and the second null
        // check skips the cancel.
        boolean isCompleted = job2 != null && job2.isCompleted();

        // Cancel the running job unless it has already finished.
        if(!isCompleted) {
          job2 = beCarefulViewModel.job;
          if(job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
          }
        }
    return Unit.INSTANCE;
  }
}

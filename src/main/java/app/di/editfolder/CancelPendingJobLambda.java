package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;

import k9.q_2;

import nc.i1_2;

/**
 * Cancels the view model's pending job; it is passed with the loading view when loading starts.
 */
public final class CancelPendingJobLambda extends x9.k_2 implements w9.a_2 {
  public final BeCarefulFragment fragment;

  public CancelPendingJobLambda(BeCarefulFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
        int i = BeCarefulFragment.DEFAULT_INDEX;
        BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this.fragment.getViewModel();

        i1_2 job2 = beCarefulViewModel.job;
        // A null job counts as not completed; the null check below then turns the call into a
        // no-op.
        boolean isCompleted = job2 != null && job2.M();

        // Cancel the running job unless it has already finished.
        if(!isCompleted) {
          // Reads the field again instead of reusing the earlier value.
          job2 = beCarefulViewModel.job;
          if(job2 != null) {
            job2.e(null);
          }
        }
    return q_2.a;
  }
}

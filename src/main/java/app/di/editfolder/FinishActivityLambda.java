package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

import k9.q_2;

/**
 * One-argument function; its argument is cast to q_2 but not used.
 */
public final class FinishActivityLambda extends x9.k_2 implements w9.l_2 {
  public final BeCarefulFragment fragment;

  public FinishActivityLambda(BeCarefulFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    q_2 unit = (q_2) obj;
    // requireActivity throws IllegalStateException if the fragment is no longer attached to an
    // activity.
    this.fragment.requireActivity().finish();
    return q_2.a;
  }
}

package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

import k9.q_2;

import x9.x_2;

/**
 * Switches the loading view on or off for BeCarefulFragment as the loading flag changes.
 */
public final class LoadingStateLambda extends x9.k_2 implements w9.l_2 {
  public final BeCarefulFragment fragment;

  public LoadingStateLambda(BeCarefulFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Boolean isLoading = (Boolean) obj;
    x9.j_2.e(isLoading, "isLoading");
    final boolean booleanValue = isLoading;
    final BeCarefulFragment fragment = this.fragment;
    if (booleanValue) {
      int i = BeCarefulFragment.DEFAULT_INDEX;
      // Both branches pass BeCarefulFragment's class; change them together.
      fragment.getLoadableView().c(new CancelPendingJobLambda(fragment), x_2.a(BeCarefulFragment.class));
    } else {
      int i3 = BeCarefulFragment.DEFAULT_INDEX;
      fragment.getLoadableView().j(x_2.a(BeCarefulFragment.class));
    }
    return q_2.a;
  }
}

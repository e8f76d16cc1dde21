/*
 * One-argument observer callback that ignores its Unit value and finishes the activity hosting the
 * fragment; requireActivity throws if the fragment is not attached at that time.
 */
package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

import kotlin.Unit;

public final class FinishActivityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BeCarefulFragment fragment;

  public FinishActivityLambda(BeCarefulFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    this.fragment.requireActivity().finish();
    return Unit.INSTANCE;
  }
}

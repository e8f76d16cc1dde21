/*
 * Maps a loading flag to the fragment's loadable view: true submits a CancelPendingJobLambda for
 * the fragment along with the fragment's Kotlin class, and false dispatches with that same class.
 */
package app.di.editfolder;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

public final class LoadingStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BeCarefulFragment fragment;

  public LoadingStateLambda(BeCarefulFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Boolean isLoading = (Boolean) obj;
    // Throws on a null flag, so the observed value must be set before it reaches this callback.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
    final boolean booleanValue = isLoading;
    final BeCarefulFragment fragment = this.fragment;
    if (booleanValue) {
      int i = BeCarefulFragment.DEFAULT_INDEX;
      // The submitted callback only cancels the view model's job while that job exists and has not
      // completed.
      fragment.getLoadableView().submit(new CancelPendingJobLambda(fragment), Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
    } else {
      int i3 = BeCarefulFragment.DEFAULT_INDEX;
      fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
    }
    return Unit.INSTANCE;
  }
}

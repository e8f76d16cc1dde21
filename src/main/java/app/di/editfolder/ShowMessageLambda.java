/*
 * Observer callback that puts the received string into the title view of the included card
 * binding, then shows that card's root layout as an overlay on the fragment.
 */
package app.di.editfolder;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;

import kotlin.Unit;

import app.binding.FailedServerCodeBinding;
import app.binding.ImportExportBaseBinding;

public final class ShowMessageLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final ImportExportBaseBinding binding;
  public final BeCarefulFragment fragment;

  public ShowMessageLambda(ImportExportBaseBinding binding, BeCarefulFragment fragment) {
    super(1);
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    String it = (String) obj;
    FailedServerCodeBinding cardFailedServerCodeBinding = this.binding.includedBinding;

    TextView textView = cardFailedServerCodeBinding.titleView;

    // The text is set before showOverlay, so the card is already filled in when it appears.
    textView.setText(it);
    ConstraintLayout constraintLayout = cardFailedServerCodeBinding.rootLayout;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "clRoot");
    this.fragment.showOverlay(constraintLayout, true);
    return Unit.INSTANCE;
  }
}

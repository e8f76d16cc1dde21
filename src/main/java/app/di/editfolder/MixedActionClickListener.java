/*
 * Handles a click by type for four unrelated screens, with the target typed as Object so it can
 * hold an activity as well as fragments. Type 0 launches DeleteTokenCoroutine for the token in the
 * view model's uiData, type 1 finishes the scanner activity, type 2 sets the light theme, and any
 * other type replaces the settings progress tracker with a new RequestSession wired to the same
 * callback.
 */
package app.di.editfolder;

import android.view.View;

import app.locking.ViewBindings;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulUiData;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.settings.ThemeMode;

import settings.theme.ChangeAppThemeViewModel;

import app.request.RequestSession;

import app.settings.main.SettingsMainViewModel;

import app.totp.TimeCorrection;

// Click handler shared by several screens; the type selects the action.
public final class MixedActionClickListener implements View.OnClickListener {
  public final int type;

  public MixedActionClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (type) {
     case 0:
      BeCarefulFragment this$0 = (BeCarefulFragment) target;
      int i = BeCarefulFragment.DEFAULT_INDEX;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      final BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this$0.getViewModel();
      final BeCarefulUiData value = beCarefulViewModel.uiData;
      // Nothing happens when uiData or its tokenData is null; the launched coroutine is not stored
      // in job, so CancelPendingJobLambda cannot reach it.
      if (value != null) {
        TokenData tokenData = value.getTokenData();
        if (tokenData != null) {
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(beCarefulViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTokenCoroutine(beCarefulViewModel, tokenData.getId(), null));
        }
      }
      return;

      case 1:
        final QrScannerActivity this$02 = (QrScannerActivity) target;
        final int i1 = QrScannerActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.finish();
        return;
    case 2:
      ChangeAppThemeFragment this$03 = (ChangeAppThemeFragment) target;
      int i3 = ChangeAppThemeFragment.DEFAULT_MODE;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
      ChangeAppThemeViewModel dialogViewModel = (ChangeAppThemeViewModel) this$03.getViewModel();
      dialogViewModel.theme.setValue(ThemeMode.LIGHT);
      return;
    default:
      SettingsMainFragment this$8 = (SettingsMainFragment) target;
      int i8 = SettingsMainFragment.defaultValue;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$8, "this$0");
      SettingsMainViewModel viewModel = (SettingsMainViewModel) this$8.getViewModel();
      RequestSession requestSession1 = viewModel.getProgressTracker();
      RequestSession.Callback callback = viewModel.getProgressCallback();
      // Cancels the old session only when it still holds this view model's callback, so a session
      // attached to some other callback is left running.
      if (requestSession1 != null && requestSession1.callback == callback) {
        requestSession1.cancel(RequestSession.CancelReason.CANCELLED_BY_USER);
      }
      // Re-read after the cancel, so the callback is detached from whichever session is current
      // before a new one is made.
      RequestSession requestSession2 = viewModel.getProgressTracker();
      if (requestSession2 != null) {
        requestSession2.detach(callback);
      }
      // The new session is set on the view model before the callback is attached, so
      // getProgressTracker already returns it by the time attach runs.
      RequestSession requestSession = new RequestSession(new TimeCorrection(viewModel.getContext()), new ViewBindings());
      viewModel.setProgressTracker(requestSession);
      requestSession.attach(callback);
    }
  }
}

/*
 * Dispatches a click by type to one of three actions: for BeCarefulFragment it schedules deletion
 * of the backup and fires a retry event, for ChangeDataSignatureMethodFragment it selects NONE,
 * and for any other type it selects HOTP on the token type screen. Each case casts the stored
 * fragment, so the type and fragment passed in must belong together.
 */
package app.di.editfolder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;
import com.pelrodor.android.ui.token.edit.type.EditTokenTypeFragment;

import kotlin.Unit;

import p7.ChangeDataSignatureMethodViewModel;

// Click handler shared by several screens; the type selects the action.
public final class DialogActionClickListener implements View.OnClickListener {
  public final int type;

  public DialogActionClickListener(Fragment target, int type) {
    this.type = type;
    this.target = target;
  }

  public final Fragment target;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
      BeCarefulFragment this$0 = (BeCarefulFragment) target;
      int i = BeCarefulFragment.DEFAULT_INDEX;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this$0.getViewModel();
      // The delayed delete is requested before retryEvent is set, so observers that react
      // synchronously to setValue run after the deletion has been scheduled.
      beCarefulViewModel.backupService.deleteBackupDelayed();
      beCarefulViewModel.retryEvent.setValue(Unit.INSTANCE);
      return;
    case 1:
      ChangeDataSignatureMethodFragment this$02 = (ChangeDataSignatureMethodFragment) target;
      int i1 = ChangeDataSignatureMethodFragment.DEFAULT_VALUE;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
      ChangeDataSignatureMethodViewModel vm = (ChangeDataSignatureMethodViewModel) this$02.getViewModel();
      // Type 1 picks the NONE option through the view model; every other type falls to the HOTP
      // branch below.
      vm.selectMethod(SelectedChoiseForEnterServerCode.NONE);
      return;
      default:
        int i9 = 0;
        EditTokenTypeFragment this$9 = (EditTokenTypeFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$9, "this$0");
        this$9.selectHotp();
    }
  }
}

/*
 * Dispatches a click by type to one of four actions: launching ExportBackupCoroutine with a busy
 * flag, saving a changed method choice and firing a reload, navigating from settings to the
 * language screen, or selecting TOTP on the token type screen. Each case casts the stored fragment
 * to its expected screen type, so the type and fragment passed in must belong together.
 */
package app.di.editfolder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.R;
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.edit.type.EditTokenTypeFragment;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import p7.ChangeDataSignatureMethodViewModel;

// Click handler shared by several screens; the type selects the action.
public final class ChoiceClickListener implements View.OnClickListener {
  public final int type;

  public ChoiceClickListener(Fragment target, int type) {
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
      final BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this$0.getViewModel();
      // postValue queues the busy flag to the main thread before the launch; the coroutine is kept
      // in job, the same field CancelPendingJobLambda reads to cancel it.
      beCarefulViewModel.isBusy.postValue(Boolean.TRUE);
      beCarefulViewModel.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(beCarefulViewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ExportBackupCoroutine(beCarefulViewModel, null));
      return;
    case 1:
      ChangeDataSignatureMethodFragment this$02 = (ChangeDataSignatureMethodFragment) target;
      int i1 = ChangeDataSignatureMethodFragment.DEFAULT_VALUE;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
      ChangeDataSignatureMethodViewModel vm = (ChangeDataSignatureMethodViewModel) this$02.getViewModel();
      LiveData selected = vm.selectedMethod;
      // Compares by reference with the initial value; when unchanged nothing is saved, but the
      // reload event below fires either way.
      if (selected.getValue() == vm.initialMethod) {
      } else {
        Object value = selected.getValue();
        // Throws when the selection is null, so a null selection that differs from the initial
        // value fails here instead of being saved.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        SelectedChoiseForEnterServerCode choice = (SelectedChoiseForEnterServerCode) value;
        vm.userSettingsRepository.setSelectedEnterServerCodeType(choice);
      }
      vm.reloadEvent.setValue(Unit.INSTANCE);
      return;
    case 2:
      int i6 = SettingsMainFragment.defaultValue;
      SettingsMainFragment this$6 = (SettingsMainFragment) target;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$6, "this$0");
      androidx.navigation.fragment.NavHostFragment.findNavController((Fragment) this$6).navigate(R.id.action_settingsMainFragment_to_changeLanguageFragment, new Bundle());
      return;
    // Covers every type other than 0, 1 and 2.
    default:
      int i8 = 0;
      EditTokenTypeFragment this$8 = (EditTokenTypeFragment) target;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$8, "this$0");
      this$8.selectTotp();
    }
  }
}

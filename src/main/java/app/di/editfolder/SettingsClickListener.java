/*
 * Dispatches a click by type for three fragments that share the BaseFragment type. Type 0 marks
 * the view model busy and launches ImportBackupCoroutine on the main dispatcher, keeping it in
 * job. Type 1 calls canNavigateBack on the folder creation screen, and any other type opens a
 * fixed web address through a VIEW intent.
 */
package app.di.editfolder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.settings.folder.create.CreateFolderFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlinx.coroutines.Dispatchers;

import app.ui2.BaseFragment;

// Click handler shared by several screens; the type selects the action.
public final class SettingsClickListener implements View.OnClickListener {
  public final int type;

  public SettingsClickListener(BaseFragment target, int type) {
    this.type = type;
    this.target = target;
  }

  public final BaseFragment target;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
      BeCarefulFragment this$0 = (BeCarefulFragment) target;
      int i = BeCarefulFragment.DEFAULT_INDEX;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      final BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this$0.getViewModel();
      beCarefulViewModel.isBusy.postValue(Boolean.TRUE);
      // Assigning job overwrites any earlier coroutine without cancelling it, so
      // CancelPendingJobLambda only reaches the latest one launched.
      beCarefulViewModel.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(beCarefulViewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportBackupCoroutine(beCarefulViewModel, null));
      return;
      case 1:
        CreateFolderFragment this$02 = (CreateFolderFragment) target;
        int i1 = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
          this$02.canNavigateBack();
          return;
        default:
          int i3 = SettingsMainFragment.defaultValue;
          SettingsMainFragment this$03 = (SettingsMainFragment) target;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
          final Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://www.vendor.example/"));
          // If no installed app handles the VIEW intent, startActivity throws
          // ActivityNotFoundException, and nothing in this click catches it.
          this$03.startActivity(intent);
          return;
    }
  }
}

/*
 * Routes a click by type to one of seven actions across six fragments and one activity, so the
 * target is held as Object and cast in each case. The cases cover the BeCarefulFragment
 * delete-and-retry, opening the import instructions activity, choosing the dark theme, finishing
 * the host activity, navigating from settings to the signature method screen, navigating up, and,
 * for any other type, hiding the token list overlay before checking camera permission. A type
 * paired with the wrong target fails its cast on click.
 */
package app.di.editfolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.be_careful.BeCarefulFragment;
import com.pelrodor.android.ui.be_careful.BeCarefulViewModel;
import com.pelrodor.android.ui.google_import_instructions.GoogleImportInstructionsActivity;
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity;
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.edit.size.EditTokenSizeFragment;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import app.settings.ThemeMode;

import kotlin.Unit;

import settings.theme.ChangeAppThemeViewModel;

// Click handler shared by several screens; the type selects the action.
public final class NavigationClickListener implements View.OnClickListener {
  public final int type;

  public NavigationClickListener(Object target, int type) {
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
      BeCarefulViewModel beCarefulViewModel = (BeCarefulViewModel) this$0.getViewModel();
      // Same steps as type 0 of DialogActionClickListener: the deletion is scheduled first, then
      // retryEvent is set.
      beCarefulViewModel.backupService.deleteBackupDelayed();
      beCarefulViewModel.retryEvent.setValue(Unit.INSTANCE);
      return;
      case 1:
        QrScannerActivity this$02 = (QrScannerActivity) target;
        int i1 = QrScannerActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.startActivity(new Intent(this$02, GoogleImportInstructionsActivity.class));
          // Called right after startActivity so the given enter and exit animations replace the
          // default transition for this launch.
          this$02.overridePendingTransition(R.anim.fragment_slide_top_enter, R.anim.fragment_slide_empty_set);
            return;
      case 2:
      int i3 = ChangeAppThemeFragment.DEFAULT_MODE;
        ChangeAppThemeFragment this$03 = (ChangeAppThemeFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
          ChangeAppThemeViewModel dialogViewModel = (ChangeAppThemeViewModel) this$03.getViewModel();
          dialogViewModel.theme.setValue(ThemeMode.DARK);
          return;
    case 3:
      int i4 = AddTokenToFolderFragment.DEFAULT_INDEX;
        AddTokenToFolderFragment this$4 = (AddTokenToFolderFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$4, "this$0");
        this$4.requireActivity().finish();
        return;
      case 4:
      int i5 = SettingsMainFragment.defaultValue;

      SettingsMainFragment this$5 = (SettingsMainFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$5, "this$0");
        // An empty Bundle is passed, so the destination receives no arguments from this click.
        androidx.navigation.fragment.NavHostFragment.findNavController((Fragment) this$5).navigate(R.id.action_settingsMainFragment_to_changeDataSignatureMethodFragment, new Bundle());
        return;
      case 5:
      int i6 = EditTokenSizeFragment.ZERO;
      EditTokenSizeFragment this$6 = (EditTokenSizeFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$6, "this$0");
        androidx.navigation.fragment.NavHostFragment.findNavController((Fragment) this$6).navigateUp();
        return;
      // Catches every type above 5 and every negative type, not only 6.
      default:
      int i7 = TokenListRootFragment.defaultRequestCode;
        TokenListRootFragment this$7 = (TokenListRootFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$7, "this$0");
        this$7.hideOverlay(false);
        this$7.checkCameraPermission();
        return;
    }
  }
}

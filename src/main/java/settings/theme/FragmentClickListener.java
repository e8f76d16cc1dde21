/*
 * One click listener class is shared by several fragments, and the type code fixed at construction
 * picks the branch. The theme branch compares the pending pick with the stored theme, saves only
 * on a change, and emits whether a restart is needed. Other branches navigate, launch a save
 * coroutine, post a fragment result, or refresh the token list.
 */
package settings.theme;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import addtoken.SaveClickedCoroutine;

import app.settings.ThemeMode;
import app.database.AccountContract.OutputSize;

import kotlinx.coroutines.BuildersKt;

import androidx.core.os.BundleKt;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;
import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.edit.size.EditTokenSizeFragment;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.fragment.NavHostFragment;

import ui.token.root.TokenListRootViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Maps to a branch: 0 confirms the theme, 1 goes back from add-to-folder, 2 opens cloud
     * backup, 3 saves a manual token, 4 confirms token size, and any other value refreshes the
     * token list root. The fragment must be of the matching class, or the cast throws
     * ClassCastException.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        boolean z;
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ChangeAppThemeFragment changeAppThemeFragment = (ChangeAppThemeFragment) fragment;
                int i2 = ChangeAppThemeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(changeAppThemeFragment, "this$0");
                ChangeAppThemeViewModel changeAppThemeViewModel = (ChangeAppThemeViewModel) changeAppThemeFragment.getViewModel();
                Object value = changeAppThemeViewModel.theme.getValue();
                ThemeMode themeMode = changeAppThemeViewModel.initialTheme;
                // initialTheme is only set by InitThemeCoroutine, so a click before it has run
                // throws UninitializedPropertyAccessException.
                if (themeMode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialTheme");
                    throw null;
                }
                // Enum constants can be compared by identity. Example: stored DARK and picked DARK
                // gives false and nothing is written; picked LIGHT writes LIGHT and gives true.
                // Either way exactly one Boolean is emitted per click.
                if (value == themeMode) {
                    z = false;
                } else {
                    Object value2 = changeAppThemeViewModel.theme.getValue();
                    // Also reached when theme holds null while initialTheme is set; checkNotNull
                    // then throws instead of saving null.
                    Intrinsics.checkNotNull(value2);
                    ThemeMode themeMode2 = (ThemeMode) value2;
                    changeAppThemeViewModel.userSettingsRepository.setAppTheme(themeMode2);
                    z = true;
                }
                changeAppThemeViewModel.restartRequired.setValue(Boolean.valueOf(z));
                return;
            case 1:
                AddTokenToFolderFragment addTokenToFolderFragment = (AddTokenToFolderFragment) fragment;
                int i3 = AddTokenToFolderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addTokenToFolderFragment, "this$0");
                addTokenToFolderFragment.canNavigateBack();
                return;
            case 2:
                SettingsMainFragment settingsMainFragment = (SettingsMainFragment) fragment;
                int i4 = SettingsMainFragment.defaultValue;
                Intrinsics.checkNotNullParameter(settingsMainFragment, "this$0");
                NavHostFragment.findNavController(settingsMainFragment).navigate(R.id.action_settingsMainFragment_to_backupInCloudFragment, new Bundle());
                return;
            case 3:
                AddTokenManuallyFragment addTokenManuallyFragment = (AddTokenManuallyFragment) fragment;
                int i5 = AddTokenManuallyFragment.requestCode;
                Intrinsics.checkNotNullParameter(addTokenManuallyFragment, "this$0");
                AddTokenManuallyViewModel addTokenManuallyViewModel = (AddTokenManuallyViewModel) addTokenManuallyFragment.getViewModel();
                addTokenManuallyViewModel.getClass();
                // The save runs in the view model's scope, so it is cancelled when the view model
                // is cleared, not when the fragment's view goes away; the click itself returns at
                // once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(addTokenManuallyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveClickedCoroutine(addTokenManuallyViewModel));
                return;
            case 4:
                EditTokenSizeFragment editTokenSizeFragment = (EditTokenSizeFragment) fragment;
                int i6 = EditTokenSizeFragment.ZERO;
                Intrinsics.checkNotNullParameter(editTokenSizeFragment, "this$0");
                OutputSize outputSize = editTokenSizeFragment.selectedLength;
                // With no size selected, no result is posted, but the screen still navigates up,
                // so the caller sees no change.
                if (outputSize != null) {
                    // Posted on the parent fragment manager so a listener registered there under
                    // "change_size_request_key" receives the OutputSize in "new_size_data".
                    editTokenSizeFragment.getParentFragmentManager().setFragmentResult("change_size_request_key", BundleKt.bundleOf(new Pair<>("new_size_data", outputSize)));
                }
                NavHostFragment.findNavController(editTokenSizeFragment).navigateUp();
                return;
            default:
                TokenListRootFragment tokenListRootFragment = (TokenListRootFragment) fragment;
                int i7 = TokenListRootFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(tokenListRootFragment, "this$0");
                tokenListRootFragment.hideOverlay(true);
                ((TokenListRootViewModel) tokenListRootFragment.getViewModel()).tokensRepository.refreshTokens();
                return;
        }
    }

    public FragmentClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}

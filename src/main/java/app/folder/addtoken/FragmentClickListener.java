/*
 * One click listener shared by several screens: kind picks both the fragment type to cast to and
 * the action. Kind 0 hands the add-token view model's current rows to a done coroutine. Kind 1
 * asks the settings screen to check camera permission, and kind 2 selects the eight-length option
 * on the size editor. Any other value opens the token picker sheet.
 */
package app.folder.addtoken;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.edit.size.EditTokenSizeFragment;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;
    /**
     * Must match the held fragment's class. A kind paired with another fragment type fails with a
     * ClassCastException on click.
     */
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                int defaultValue = com.pelrodor.android.ui.settings.main.SettingsMainFragment.defaultValue;
                SettingsMainFragment it = (SettingsMainFragment) fragment;
                Intrinsics.checkNotNullParameter(it, "this$0");

                it.checkCameraPermission();

                return;
            case 2:
                int zero = EditTokenSizeFragment.ZERO;
                EditTokenSizeFragment it1 = (EditTokenSizeFragment) fragment;
                Intrinsics.checkNotNullParameter(it1, "this$0");

                it1.onEightLengthSelected();

                return;
            // The default label sits before case 0, but a switch still matches case 0 first, so
            // only values other than 0, 1 and 2 land here.
            default:
                int defaultRequestCode = com.pelrodor.android.ui.token.root.TokenListRootFragment.defaultRequestCode;
                TokenListRootFragment it2 = (TokenListRootFragment) fragment;
                Intrinsics.checkNotNullParameter(it2, "this$0");

                it2.showTokenPickerSheet();

                return;
            case 0:
                int defaultIndex = com.pelrodor.android.ui.settings.folder.add_token.AddTokenToFolderFragment.DEFAULT_INDEX;
                AddTokenToFolderFragment it3 = (AddTokenToFolderFragment) fragment;
                Intrinsics.checkNotNullParameter(it3, "this$0");

                AddTokenToFolderViewModel vm = (AddTokenToFolderViewModel) it3.getViewModel();
                List<FolderCellDataUi> items = vm.tokenItems.getValue();
                // With no row list published yet, the click does nothing. Otherwise the done work
                // runs on the main dispatcher in the view model's scope, so it is cancelled when
                // that scope ends.
                if (items != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoneClickedContinuation(vm, items, null));
                }
        }
    }
}

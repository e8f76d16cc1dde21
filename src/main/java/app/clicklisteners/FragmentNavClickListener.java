/*
 * Click listener built on the same pattern as FragmentClickListener: kind picks a branch, and
 * fragment must be of the type that branch casts to. Branch 0 runs the
 * DataExportSelectionFragment's primary listener, if set, and then dismisses it. Branch 1 asks
 * SettingsMainFragment to check the camera permission. Branch 2 posts a type-editing navigation to
 * the add-token view model. Any other kind starts SettingsActivity for a result from the root
 * token list fragment, with slide animations.
 */
package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.settings.root.SettingsActivity;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.add.manually.ManualAddNavigation;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import app.database.AccountContract;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavClickListener implements View.OnClickListener {
	public final int kind;
	public final Fragment fragment;
	
	public FragmentNavClickListener(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Fragment fragment = this.fragment;
		switch (kind) {
			case 0:
				DataExportSelectionFragment dataExportSelectionFragment = ((DataExportSelectionFragment) fragment);
				int defaultValue = DataExportSelectionFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(dataExportSelectionFragment, "this$0");
				View.OnClickListener primaryClickListener = dataExportSelectionFragment.primaryClickListener;
				if (primaryClickListener != null) {
					primaryClickListener.onClick(v);
				}
				// The primary listener gets the click before dismiss.
				dataExportSelectionFragment.dismiss();
				return;
			case 1:
				SettingsMainFragment settingsMainFragment = ((SettingsMainFragment) fragment);
				defaultValue = SettingsMainFragment.defaultValue;
				Intrinsics.checkNotNullParameter(settingsMainFragment, "this$0");
				settingsMainFragment.checkCameraPermission();
				return;
			case 2:
				AddTokenManuallyFragment addTokenManuallyFragment = ((AddTokenManuallyFragment) fragment);
				int requestCode = AddTokenManuallyFragment.requestCode;
				Intrinsics.checkNotNullParameter(addTokenManuallyFragment, "this$0");
				AddTokenManuallyViewModel addTokenManuallyViewModel = (AddTokenManuallyViewModel) addTokenManuallyFragment.getViewModel();

				// TOTP is the fallback when the LiveData holds no value yet. For example, a null
				// value gives EditTokenTypeNavigation(TOTP), and a set value is passed through as
				// is.
				AccountContract.TokenType tokenType = AccountContract.TokenType.TOTP;
				AccountContract.TokenType currentType = addTokenManuallyViewModel.tokenTypeLiveData.getValue();
				if (currentType != null) {
					tokenType = currentType;
				}
				ManualAddNavigation.EditTokenTypeNavigation editTokenTypeNavigation = new ManualAddNavigation.EditTokenTypeNavigation(tokenType);
				addTokenManuallyViewModel.navigationCommands.setValue(editTokenTypeNavigation);
				return;
			default:
				TokenListRootFragment tokenListRootFragment = ((TokenListRootFragment) fragment);
				int rootRequestCode = TokenListRootFragment.defaultRequestCode;
				Intrinsics.checkNotNullParameter(tokenListRootFragment, "this$0");
				int defaultFlag = SettingsActivity.DEFAULT_FLAG;
				FragmentActivity activity = tokenListRootFragment.requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
				// The result comes back to the root fragment's onActivityResult under request code
				// 22384, the same code OpenSettingsAction uses, but here createIntent gets false
				// and -1L.
				tokenListRootFragment.startActivityForResult(SettingsActivity.Companion.createIntent(activity, false, -1L), 22384);
				// overridePendingTransition applies to the transition just started, so it must
				// follow the start call.
				tokenListRootFragment.requireActivity().overridePendingTransition(R.anim.fragment_slide_side_enter, R.anim.fragment_slide_side_exit);
		}
	}
}

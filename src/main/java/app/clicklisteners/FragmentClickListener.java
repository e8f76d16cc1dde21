/*
 * One View.OnClickListener class serves several fragments: kind selects a branch, and that branch
 * casts fragment to the type it expects. A mismatched pair throws ClassCastException on the first
 * click. Branch 0 runs the DataExportSelectionFragment's secondary listener, if set, and dismisses
 * it. Branch 1 calls cancel() on the settings view model's push-token service. Branch 2 posts a
 * size-editing navigation for the current token size. Branch 3 returns the chosen lifetime to the
 * parent fragment manager and navigates up. Any other kind opens the token picker sheet on the
 * root token list fragment.
 */
package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyFragment;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import com.pelrodor.android.ui.token.add.manually.ManualAddNavigation;
import com.pelrodor.android.ui.token.edit.lifetime.EditTokenLifeTimeFragment;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import app.settings.main.SettingsMainViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
	/**
	 * Read only in onClick: 0 to 3 select specific fragments, and every other value falls to the
	 * TokenListRootFragment branch.
	 */
	public final int kind;
	public final Fragment fragment;
	
	public FragmentClickListener(Fragment fragment, int kind) {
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
				// Throws NullPointerException here if the listener was built with a null fragment.
				Intrinsics.checkNotNullParameter(dataExportSelectionFragment, "this$0");
				View.OnClickListener secondaryClickListener = dataExportSelectionFragment.secondaryClickListener;
				if (secondaryClickListener != null) {
					// The optional secondary listener runs before dismiss, while the dialog is
					// still showing.
					secondaryClickListener.onClick(v);
				}
				dataExportSelectionFragment.dismiss();
				return;
			case 1:
				SettingsMainFragment settingsMainFragment = ((SettingsMainFragment) fragment);
				int code = SettingsMainFragment.defaultValue;
				Intrinsics.checkNotNullParameter(settingsMainFragment, "this$0");
				((SettingsMainViewModel) settingsMainFragment.getViewModel()).getPushTokenPushService().cancel();
				return;
			case 2:
				AddTokenManuallyFragment addTokenManuallyFragment = ((AddTokenManuallyFragment) fragment);
				int requestCode = AddTokenManuallyFragment.requestCode;
				Intrinsics.checkNotNullParameter(addTokenManuallyFragment, "this$0");
				AddTokenManuallyViewModel addTokenManuallyViewModel = (AddTokenManuallyViewModel) addTokenManuallyFragment.getViewModel();
				ManualAddNavigation.EditTokenSizeNavigation editTokenSizeNavigation = new ManualAddNavigation.EditTokenSizeNavigation(addTokenManuallyViewModel.tokenSize);
				// LiveData.setValue must run on the main thread, where click callbacks are
				// delivered.
				addTokenManuallyViewModel.navigationCommands.setValue(editTokenSizeNavigation);
				return;
			case 3:
				EditTokenLifeTimeFragment editTokenLifeTimeFragment = ((EditTokenLifeTimeFragment) fragment);
				int defaultLifeTimeValue = EditTokenLifeTimeFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(editTokenLifeTimeFragment, "this$0");
				Long lifetime = editTokenLifeTimeFragment.getLifetimeSeconds();
				// With no lifetime value the click does nothing and the screen stays open.
				if (lifetime != null) {
					// The result is set under change_lifetime_request_key, with the value under
					// new_lifetime_data, before navigateUp. A listener for that key on the parent
					// fragment manager then receives it once it is started.
					editTokenLifeTimeFragment.getParentFragmentManager().setFragmentResult("change_lifetime_request_key", BundleKt.bundleOf(new Pair<>("new_lifetime_data", lifetime)));
					NavHostFragment.findNavController(editTokenLifeTimeFragment).navigateUp();
				}
				return;
			default:
				TokenListRootFragment tokenListRootFragment = ((TokenListRootFragment) fragment);
				int rootRequestCode = TokenListRootFragment.defaultRequestCode;
				Intrinsics.checkNotNullParameter(tokenListRootFragment, "this$0");
				// The view stays disabled for 500 ms after the sheet is requested, so a quick
				// second tap cannot request another sheet.
				v.setEnabled(false);
				tokenListRootFragment.showTokenPickerSheet();
				v.postDelayed(() -> v.setEnabled(true), 500L);
		}
	}
}

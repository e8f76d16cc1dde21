package ui.token.root;

import android.view.View;

import app.binding.MainTabsBaseBinding;
import k9.Unit;
import w9.Function1;
import x9.Intrinsics;
import x9.Lambda;

public final class TabVisibilityAction extends Lambda implements Function1<Boolean, Unit> {
	public final MainTabsBaseBinding binding;
	
	public TabVisibilityAction(MainTabsBaseBinding binding) {
		super(1);
		this.binding = binding;
	}
	
	@Override
	public Unit invoke(Boolean noSorting) {
		View tabLayout = this.binding.tabLayout;
		Intrinsics.e(tabLayout, "binding.tabLayout");
		// Tabs show only when noSorting is true. Otherwise INVISIBLE (4) hides them but keeps
		// their space.
		tabLayout.setVisibility(!noSorting.booleanValue() ? 4 : 0);
		return Unit.a;
	}
}

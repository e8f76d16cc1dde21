/*
 * Takes a Boolean and sets the binding's tab layout visibility: true gives VISIBLE (0), and false
 * gives INVISIBLE (4), which hides the tabs but keeps their space. A null argument throws
 * NullPointerException.
 */
package ui.token.root;

import android.view.View;

import app.binding.MainTabsBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabVisibilityAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final MainTabsBaseBinding binding;
	
	public TabVisibilityAction(MainTabsBaseBinding binding) {
		super(1);
		this.binding = binding;
	}
	
	@Override
	public Unit invoke(Boolean noSorting) {
		View tabLayout = this.binding.tabLayout;
		Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
		tabLayout.setVisibility(!noSorting.booleanValue() ? 4 : 0);
		return Unit.INSTANCE;
	}
}

/*
 * Click listener bound to one tab of the root fragment's TabLayout. When the clicked tab is
 * already selected, it finds that page's TokenListFragment in the child fragment manager and
 * smoothly scrolls its list to the top. Clicks on any other tab do nothing here. Missing bindings,
 * pages, adapters or items end the handler quietly, and only a pagerAdapter that was never set
 * throws.
 */
package ui.token.root;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter;
import com.pelrodor.android.ui.token.root.TokenListRootFragment;

import java.util.Collection;
import java.util.List;

import app.binding.ListScreenBaseBinding;
import app.binding.MainTabsBaseBinding;
import p8.TokenListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectClickListener implements View.OnClickListener {
	public final TokenListRootFragment fragment;
	public final TabLayout.Tab tab;

	public TabSelectClickListener(TokenListRootFragment fragment, TabLayout.Tab tab) {
		this.fragment = fragment;
		this.tab = tab;
	}

	@Override
	public void onClick(View view) {
		int requestCode = TokenListRootFragment.defaultRequestCode;
		TokenListRootFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		TabLayout.Tab tab = this.tab;
		Intrinsics.checkNotNullParameter(tab, "$tab");
		int position = tab.getPosition();
		MainTabsBaseBinding mainTabsBaseBinding = (MainTabsBaseBinding) fragment.getBinding();
		// a click on the already selected tab scrolls its token list back to the top
		if (mainTabsBaseBinding != null && mainTabsBaseBinding.tabLayout.getSelectedTabPosition() == position) {
			TokenCategoriesPagerAdapter pagerAdapter = fragment.pagerAdapter;
			if (pagerAdapter == null) {
				// Reaching here before pagerAdapter is set throws
				// UninitializedPropertyAccessException.
				Intrinsics.throwUninitializedPropertyAccessException("tokenListCategoriesPagerAdapter");
				throw null;
			}
			long itemId = pagerAdapter.getItemId(position);
			Intrinsics.checkNotNullExpressionValue(mainTabsBaseBinding.getViewPager(), "bindingView.viewPagerTokenCategories");
			FragmentManager fragmentManager = fragment.getChildFragmentManager();
			Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
			// FragmentStateAdapter tags each page fragment "f" plus its item id, so item id 42
			// gives tag "f42". Only pages that have already been created are found.
			StringBuilder sb = new StringBuilder();
			sb.append('f');
			sb.append(itemId);
			Fragment fragment2 = fragmentManager.findFragmentByTag(sb.toString());
			if (fragment2 != null) {
				TokenListFragment tokenListFragment = null;
				if (fragment2 instanceof TokenListFragment) {
					tokenListFragment = (TokenListFragment) fragment2;
				}
				if (tokenListFragment != null) {
					boolean noSorting;
					TokenListAdapter tokenListAdapter = tokenListFragment.tokenAdapter;
					List list = tokenListAdapter != null ? tokenListAdapter.items : null;
					Collection collection = (Collection) list;
					// noSorting is true when the adapter or its list is null or the list is empty,
					// leaving nothing to scroll.
					if (collection != null && !collection.isEmpty()) {
						noSorting = false;
					} else {
						noSorting = true;
					}
					if (!noSorting) {
						boolean listVisible = false;
						ListScreenBaseBinding listScreenBaseBinding = (ListScreenBaseBinding) tokenListFragment.getBinding();
						View itemListView;
						if (listScreenBaseBinding != null && (itemListView = listScreenBaseBinding.itemList) != null) {
							int visibility = itemListView.getVisibility();
							// 0 is View.VISIBLE, so an INVISIBLE or GONE list is never scrolled.
							listVisible = visibility == 0;
						}
						if (listVisible) {
							ListScreenBaseBinding listScreenBaseBinding2 = (ListScreenBaseBinding) tokenListFragment.getBinding();
							if (listScreenBaseBinding2 != null) {
								RecyclerView recyclerView = listScreenBaseBinding2.itemList;
								if (recyclerView != null) {
									recyclerView.smoothScrollToPosition(0);
								}
							}
						}
					}
				}
			}
		}
	}

}

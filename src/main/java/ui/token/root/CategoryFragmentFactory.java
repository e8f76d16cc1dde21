/*
 * A no-argument factory that builds a fresh TokenListFragment for one category on each call. It
 * fits TokenCategoriesPagerAdapter, whose createFragment invokes its Function0 items.
 */
package ui.token.root;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.repositories.categories.CategoryData;

import p8.TokenListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
	public final CategoryData data;
	
	public CategoryFragmentFactory(CategoryData categoryData) {
		super(0);
		this.data = categoryData;
	}
	
	@Override
	public final Fragment invoke() {
		int defaultValue = TokenListFragment.DEFAULT_VALUE;
		CategoryData categoryData = this.data;
		Long id = categoryData.getId();
		String categoryName = categoryData.getName();
		// A null category name throws NullPointerException before any fragment is built.
		Intrinsics.checkNotNullParameter(categoryName, "categoryName");
		Fragment tokenListFragment = new TokenListFragment();
		Bundle arguments = new Bundle();
		// A category without an id gets -1: getId() returning null stores id = -1 in the
		// arguments.
		arguments.putLong("id", id != null ? id.longValue() : -1L);
		arguments.putString("name", categoryName);
		tokenListFragment.setArguments(arguments);
		return tokenListFragment;
	}
}

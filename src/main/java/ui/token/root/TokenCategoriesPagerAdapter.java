package ui.token.root;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Pager adapter for the token category pages.
 */
public final class TokenCategoriesPagerAdapter extends FragmentStateAdapter {
	/**
	 * Factories of the category pages.
	 */
	public final @NonNull ArrayList items = new ArrayList<>();

	/**
	 * Stable ids of the category pages.
	 */
	public @NonNull List<Long> itemIds = CollectionsKt.emptyList();


	/**
	 * @param fragmentManager The {@link FragmentManager} that hosts the page fragments.
	 * @param lifecycle       The {@link Lifecycle} of the host.
	 */
	public TokenCategoriesPagerAdapter(
			@NonNull final FragmentManager fragmentManager,
			@NonNull final Lifecycle lifecycle
	) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public final long getItemId(final int position) {
		// itemIds must line up with items by position; a shorter list throws
		// IndexOutOfBoundsException.
		return itemIds.get(position);
	}

	@Override
	public final boolean containsItem(final long itemId) {
		// FragmentStateAdapter uses this to decide which fragments and saved states to keep. An id
		// missing here drops that page's fragment.
		Iterable<Long> ids = itemIds;
		if (ids instanceof Collection && ((Collection<Long>) ids).isEmpty()) {
			return false;
		}
		Iterator<Long> iterator = ids.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().longValue() == itemId) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final @NonNull Fragment createFragment(final int position) {
		// Each item must be a Function0 returning a Fragment; anything else fails the cast.
		return (Fragment) ((Function0) items.get(position)).invoke();
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}
}

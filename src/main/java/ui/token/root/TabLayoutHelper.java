/*
 * Contract for tab layouts: computeTabPositions may return null, alongside isScrollable and
 * clearSelection.
 */
package ui.token.root;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TabLayoutHelper {
	@Nullable int[] computeTabPositions(@NonNull final View tabLayout, @NonNull final DismissCallback dismissCallback);
	boolean isScrollable();
	void clearSelection();
}

/*
 * Long-click listener that always returns true, consuming every long press it receives.
 */
package ui.token.root;

import android.view.View;

import com.pelrodor.android.ui.token.root.TokenListRootFragment;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
	@Override
	public final boolean onLongClick(View it) {
		int requestCode = TokenListRootFragment.defaultRequestCode;
		return true;
	}

}
